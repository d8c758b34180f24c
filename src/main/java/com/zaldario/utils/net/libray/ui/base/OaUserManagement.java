/*
 * Process-wide holder of the signed-in user's profile. getInstance lazily creates the single
 * instance. initUserJson or initUserInfo parses user data into a BopUserInfo, stores it and copies
 * its four tokens into NetTokenHelper, and initUserInfo also hands the user to OaUserHelper.
 * Static getters read ids back from the held profile, giving "" while none has been set.
 * BopUserInfo is the parsed model; it keeps its department list as a raw JSON string that is
 * parsed on request.
 */
package com.zaldario.utils.net.libray.ui.base;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zaldario.common.storage.NetTokenHelper;
import com.zaldario.common.util.GsonUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class OaUserManagement {
    /**
     * Comes from whichever getInstance call created the instance; context arguments on later calls
     * are ignored.
     */
    private final Context mContext;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile OaUserManagement oaUserManagement;
    /**
     * Stays null until an init method runs; the static getters check this to decide between "" and
     * the stored value.
     */
    public BopUserInfo bopUserInfo;

    /**
     * Only the first call builds the instance; the lock and the second null check stop two threads
     * that both saw null from each creating one.
     */
    public static OaUserManagement getInstance(@Deprecated Context context) {
        if (oaUserManagement == null) {
            synchronized (OaUserManagement.class) {
                if (oaUserManagement == null) {
                    oaUserManagement = new OaUserManagement(context);
                }
            }
        }
        return oaUserManagement;
    }

    private OaUserManagement(@Deprecated Context context) {
        this.mContext = context;
    }

    /**
     * Parses the JSON, replaces the held profile, pushes its tokens to NetTokenHelper and returns
     * this for chaining; unlike initUserInfo it does not notify OaUserHelper.
     */
    public OaUserManagement initUserJson(String bopUserInfoJson) {
        bopUserInfo = GsonUtil.Companion.getInstance().fromJson(bopUserInfoJson, BopUserInfo.class);
        setNetToken(bopUserInfo);
        return this;
    }

    /**
     * Copies login, access and refresh tokens and the authorization value as they are, nulls
     * included, overwriting what NetTokenHelper held.
     */
    public void setNetToken(BopUserInfo bopUserInfo) {
        NetTokenHelper.Companion.getIns().setLoginToken(bopUserInfo.getLogin_token());
        NetTokenHelper.Companion.getIns().setAccessToken(bopUserInfo.getAccess_token());
        NetTokenHelper.Companion.getIns().setRefreshToken(bopUserInfo.getRefresh_token());
        NetTokenHelper.Companion.getIns().setAuthorization(bopUserInfo.getAuthorization());
    }

    /**
     * The map goes through JSONObject to a JSON string and is then parsed into BopUserInfo, so its
     * data takes the same parse path as initUserJson's input.
     */
    public OaUserManagement initUserInfo(Map<String, Object> userInfo) {
        bopUserInfo = new BopUserInfo();
        JSONObject object = new JSONObject(userInfo);
        // only field names are logged, the values carry tokens
        Log.d("--------存入json", userInfo.keySet().toString());

        bopUserInfo = GsonUtil.Companion.getInstance().fromJson(object.toString(), BopUserInfo.class);
        // Logs just the uid, keeping the same restraint as the key-only log above.
        Log.d("--------存入", "uid=" + bopUserInfo.getUid());

        // Tokens are stored before OaUserHelper receives the user.
        setNetToken(bopUserInfo);

        OaUserHelper.initDataBusLoginUserInfo(bopUserInfo);

        return this;
    }

    /**
     * Returns "" before any init call. After an init whose data has no bp_id, null is returned.
     */
    public static String getBopId(Context context) {
        if (getInstance(context).bopUserInfo != null) {
            Long bpId = getInstance(context).bopUserInfo.getBp_id();
            // The Long id is turned into its decimal text, for example 1024 becomes "1024".
            return bpId != null ? bpId.toString() : null;
        }
        return "";
    }

    /**
     * Follows the same rule as getBopId: "" before any init, then staff_id as stored, which may be
     * null.
     */
    public static String getStaffId(Context context) {
        if (getInstance(context).bopUserInfo != null) {
            return (getInstance(context).bopUserInfo.getStaff_id());
        }
        return "";
    }


    /**
     * Same rule as getBopId: "" before any init, and a missing uid gives null once a user is set.
     */
    public static String getUserId(Context context) {
        if (getInstance(context).bopUserInfo != null) {
            return (getInstance(context).bopUserInfo.getUid());
        }
        return "";
    }


    /**
     * Model the user data is parsed into; each setter returns the same object so calls can be
     * chained.
     */
    public static class BopUserInfo {
        private String uid;
        private String staff_id;
        private String staff_name;
        private String did;
        private String name;
        private String nick_name;
        private String roster;
        private String pic;
        private String mobile;
        private String login_token;
        private Long login_token_expire;
        private String access_token;
        private String refresh_token;
        public String authorization;
        private Long last_active_time;
        private String email;
        private String we_chat;
        private Long bp_id;
        private String bp_name;
        /**
         * Held as the raw JSON text of the department list; getDept_list parses it on each call.
         */
        private String dept_list;

        /**
         * Parses the stored text into a new list on every call and returns null when nothing was
         * stored; for example '[{"dept_id":"7"}]' gives one DeptListBean whose dept_id is "7".
         */
        public List<DeptListBean> getDept_list() {
            if (dept_list != null) {
                return GsonUtil.Companion.getInstance().fromJson(dept_list, new TypeToken<List<DeptListBean>>() {
                }.getType());
            }
            return null;
        }

        /**
         * Takes the JSON text, not a list, so callers pass what getDept_list will later parse.
         */
        public void setDept_list(String dept_list) {
            this.dept_list = dept_list;
        }

        @Override
        public String toString() {
            // Lists every field except dept_list.
            return "BopUserInfo{" +
                    "uid='" + uid + '\'' +
                    ", staff_id='" + staff_id + '\'' +
                    ", staff_name='" + staff_name + '\'' +
                    ", did='" + did + '\'' +
                    ", name='" + name + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", roster='" + roster + '\'' +
                    ", pic='" + pic + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", login_token='" + login_token + '\'' +
                    ", login_token_expire=" + login_token_expire +
                    ", access_token='" + access_token + '\'' +
                    ", refresh_token='" + refresh_token + '\'' +
                    ", authorization='" + authorization + '\'' +
                    ", last_active_time=" + last_active_time +
                    ", email='" + email + '\'' +
                    ", we_chat='" + we_chat + '\'' +
                    ", bp_id=" + bp_id +
                    ", bp_name='" + bp_name + '\'' +
                    '}';
        }

        /**
         * One entry of the department list; its bp_id is a String, unlike the Long bp_id of the
         * outer user.
         */
        public static class DeptListBean {
            private String owner_uid;
            private String bp_id;
            private String dept_id;
            private String dept_name;
            private String dept_full_name;
            private String parent_id;

            public String getOwner_uid() {
                return owner_uid;
            }

            public void setOwner_uid(String owner_uid) {
                this.owner_uid = owner_uid;
            }

            public String getBp_id() {
                return bp_id;
            }

            public void setBp_id(String bp_id) {
                this.bp_id = bp_id;
            }

            public String getDept_id() {
                return dept_id;
            }

            public void setDept_id(String dept_id) {
                this.dept_id = dept_id;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDept_full_name() {
                return dept_full_name;
            }

            public void setDept_full_name(String dept_full_name) {
                this.dept_full_name = dept_full_name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }
        }

        public String getUid() {
            return uid;
        }

        public BopUserInfo setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public BopUserInfo setStaff_id(String staff_id) {
            this.staff_id = staff_id;
            return this;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public BopUserInfo setStaff_name(String staff_name) {
            this.staff_name = staff_name;
            return this;
        }

        public String getDid() {
            return did;
        }

        public BopUserInfo setDid(String did) {
            this.did = did;
            return this;
        }

        public String getName() {
            return name;
        }

        public BopUserInfo setName(String name) {
            this.name = name;
            return this;
        }

        public String getNick_name() {
            return nick_name;
        }

        public BopUserInfo setNick_name(String nick_name) {
            this.nick_name = nick_name;
            return this;
        }

        public String getRoster() {
            return roster;
        }

        public BopUserInfo setRoster(String roster) {
            this.roster = roster;
            return this;
        }

        public String getPic() {
            return pic;
        }

        public BopUserInfo setPic(String pic) {
            this.pic = pic;
            return this;
        }

        public String getMobile() {
            return mobile;
        }

        public BopUserInfo setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public String getLogin_token() {
            return login_token;
        }

        public BopUserInfo setLogin_token(String login_token) {
            this.login_token = login_token;
            return this;
        }

        public Long getLogin_token_expire() {
            return login_token_expire;
        }

        public BopUserInfo setLogin_token_expire(Long login_token_expire) {
            this.login_token_expire = login_token_expire;
            return this;
        }

        public String getAccess_token() {
            return access_token;
        }

        public BopUserInfo setAccess_token(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public BopUserInfo setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
            return this;
        }

        public String getAuthorization() {
            return authorization;
        }

        public BopUserInfo setAuthorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Long getLast_active_time() {
            return last_active_time;
        }

        public BopUserInfo setLast_active_time(Long last_active_time) {
            this.last_active_time = last_active_time;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public BopUserInfo setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getWe_chat() {
            return we_chat;
        }

        public BopUserInfo setWe_chat(String we_chat) {
            this.we_chat = we_chat;
            return this;
        }

        public Long getBp_id() {
            return bp_id;
        }

        /**
         * Stored as a Long; getBopId turns it into text for callers.
         */
        public BopUserInfo setBp_id(Long bp_id) {
            this.bp_id = bp_id;
            return this;
        }

        public String getBp_name() {
            return bp_name;
        }

        public BopUserInfo setBp_name(String bp_name) {
            this.bp_name = bp_name;
            return this;
        }
    }
}
