/*
 * Holds a result made of a code, a message, a timestamp and a list of entries, where each entry
 * nests child entries in two further typed levels. DataBean, ChildListBeanX and ChildListBean
 * share the same field names, so the list forms a tree with three typed levels, and anything below
 * the third is held only as a List<?>. Some field types change between levels, notably
 * isHasPermission, customBizId and funcDescribe, so code that reads the same field at different
 * depths must handle different types. Every accessor reads or writes its field directly, with no
 * checks or copies.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import java.util.List;

/**
 * A plain mutable holder. No constructor is declared, so the default one leaves every reference
 * field null and the timestamp 0 until the setters run.
 */
public class OMLCheckOperatePermissionBean {

    /**
     * Kept as a String, so comparing it with the int CodeType.SUCCESS needs a conversion, while
     * the String error codes there compare with equals.
     */
    private String code;
    private String msg;
    /**
     * A primitive long, so an unset timestamp reads as 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    private long timestamp;
    /**
     * Top level of the tree. It is null until setData is called, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the raw String, which is null if it was never set.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here; passing
     * null empties the tree.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level entry. Its childList holds ChildListBeanX nodes, which form the second typed
     * level.
     */
    public static class DataBean {

        private String appId;
        private String sysCode;
        private String bpId;
        /**
         * Declared as Object, like several fields below, so it holds any value assigned and
         * callers must test its type before casting.
         */
        private Object languageType;
        /**
         * createdAt is a long while updatedAt below is an Object, so the two cannot be compared
         * without first checking what updatedAt holds.
         */
        private long createdAt;
        private String createdBy;
        private Object updatedAt;
        private Object updatedBy;
        private String funcId;
        private String parentFuncId;
        private String funcCode;
        private String funcName;
        /**
         * funcStatus, funcType, funcSort, isOutLink, isCache and operateType are ints, so unset
         * values read as 0 and any int is accepted; nothing here limits them to flag values.
         */
        private int funcStatus;
        private int funcType;
        private Object customGroupCode;
        private Object funcIcon;
        /**
         * Nothing in these classes orders entries by funcSort, so each list keeps whatever order
         * it was given.
         */
        private int funcSort;
        private String funcPcPath;
        private Object funcAppPath;
        private Object funcAction;
        private int isOutLink;
        private Object openType;
        private int isCache;
        private int operateType;
        private String customBizType;
        /**
         * Object at this level but String in both nested classes, so a value copied downward needs
         * a type check.
         */
        private Object customBizId;
        /**
         * Object here and in ChildListBean, but String in ChildListBeanX.
         */
        private Object funcDescribe;
        private boolean generateEntity;
        private Object permitId;
        private boolean tick;
        /**
         * The primitive booleans at this level default to false when unset.
         */
        private boolean isMianManager;
        /**
         * A boolean only at this level. Both nested classes declare it as Object, and there an
         * unset value is null instead of false.
         */
        private boolean isHasPermission;
        private Object authSubCityDos;
        /**
         * Typed as ChildListBeanX, the second level, and null until setChildList runs.
         */
        private List<ChildListBeanX> childList;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getSysCode() {
            return sysCode;
        }

        public void setSysCode(String sysCode) {
            this.sysCode = sysCode;
        }

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public Object getLanguageType() {
            return languageType;
        }

        public void setLanguageType(Object languageType) {
            this.languageType = languageType;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Accepts any object because updatedAt is untyped, while the setter for createdAt takes
         * only a long.
         */
        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getFuncId() {
            return funcId;
        }

        public void setFuncId(String funcId) {
            this.funcId = funcId;
        }

        public String getParentFuncId() {
            return parentFuncId;
        }

        public void setParentFuncId(String parentFuncId) {
            this.parentFuncId = parentFuncId;
        }

        public String getFuncCode() {
            return funcCode;
        }

        public void setFuncCode(String funcCode) {
            this.funcCode = funcCode;
        }

        public String getFuncName() {
            return funcName;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public int getFuncStatus() {
            return funcStatus;
        }

        public void setFuncStatus(int funcStatus) {
            this.funcStatus = funcStatus;
        }

        public int getFuncType() {
            return funcType;
        }

        public void setFuncType(int funcType) {
            this.funcType = funcType;
        }

        public Object getCustomGroupCode() {
            return customGroupCode;
        }

        public void setCustomGroupCode(Object customGroupCode) {
            this.customGroupCode = customGroupCode;
        }

        public Object getFuncIcon() {
            return funcIcon;
        }

        public void setFuncIcon(Object funcIcon) {
            this.funcIcon = funcIcon;
        }

        public int getFuncSort() {
            return funcSort;
        }

        public void setFuncSort(int funcSort) {
            this.funcSort = funcSort;
        }

        public String getFuncPcPath() {
            return funcPcPath;
        }

        public void setFuncPcPath(String funcPcPath) {
            this.funcPcPath = funcPcPath;
        }

        public Object getFuncAppPath() {
            return funcAppPath;
        }

        public void setFuncAppPath(Object funcAppPath) {
            this.funcAppPath = funcAppPath;
        }

        public Object getFuncAction() {
            return funcAction;
        }

        public void setFuncAction(Object funcAction) {
            this.funcAction = funcAction;
        }

        public int getIsOutLink() {
            return isOutLink;
        }

        public void setIsOutLink(int isOutLink) {
            this.isOutLink = isOutLink;
        }

        public Object getOpenType() {
            return openType;
        }

        public void setOpenType(Object openType) {
            this.openType = openType;
        }

        public int getIsCache() {
            return isCache;
        }

        public void setIsCache(int isCache) {
            this.isCache = isCache;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getCustomBizType() {
            return customBizType;
        }

        public void setCustomBizType(String customBizType) {
            this.customBizType = customBizType;
        }

        public Object getCustomBizId() {
            return customBizId;
        }

        public void setCustomBizId(Object customBizId) {
            this.customBizId = customBizId;
        }

        public Object getFuncDescribe() {
            return funcDescribe;
        }

        public void setFuncDescribe(Object funcDescribe) {
            this.funcDescribe = funcDescribe;
        }

        public boolean isGenerateEntity() {
            return generateEntity;
        }

        public void setGenerateEntity(boolean generateEntity) {
            this.generateEntity = generateEntity;
        }

        public Object getPermitId() {
            return permitId;
        }

        public void setPermitId(Object permitId) {
            this.permitId = permitId;
        }

        public boolean isTick() {
            return tick;
        }

        public void setTick(boolean tick) {
            this.tick = tick;
        }

        /**
         * The boolean getter adds "is" to a field name that already starts with "is", which gives
         * isIsMianManager.
         */
        public boolean isIsMianManager() {
            return isMianManager;
        }

        public void setIsMianManager(boolean isMianManager) {
            this.isMianManager = isMianManager;
        }

        /**
         * Returns false if never set. The nested classes expose the same field through
         * getIsHasPermission, which returns an Object.
         */
        public boolean isIsHasPermission() {
            return isHasPermission;
        }

        public void setIsHasPermission(boolean isHasPermission) {
            this.isHasPermission = isHasPermission;
        }

        public Object getAuthSubCityDos() {
            return authSubCityDos;
        }

        public void setAuthSubCityDos(Object authSubCityDos) {
            this.authSubCityDos = authSubCityDos;
        }

        /**
         * Returns the stored list reference without copying; it may be null.
         */
        public List<ChildListBeanX> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBeanX> childList) {
            this.childList = childList;
        }

        /**
         * Second level, with the same field names as DataBean. Here customBizId and funcDescribe
         * are Strings, isHasPermission is an Object, and childList holds ChildListBean, the third
         * level.
         */
        public static class ChildListBeanX {

            private String appId;
            private String sysCode;
            private String bpId;
            private Object languageType;
            private long createdAt;
            private String createdBy;
            private Object updatedAt;
            private Object updatedBy;
            private String funcId;
            private String parentFuncId;
            private String funcCode;
            private String funcName;
            /**
             * The ints at this level match DataBean and read as 0 when unset.
             */
            private int funcStatus;
            private int funcType;
            private Object customGroupCode;
            private Object funcIcon;
            private int funcSort;
            private String funcPcPath;
            private Object funcAppPath;
            private Object funcAction;
            private int isOutLink;
            private Object openType;
            private int isCache;
            private int operateType;
            private String customBizType;
            /**
             * A String here, unlike the Object in DataBean.
             */
            private String customBizId;
            /**
             * A String only at this level; DataBean and ChildListBean keep it as Object.
             */
            private String funcDescribe;
            private boolean generateEntity;
            private Object permitId;
            private boolean tick;
            /**
             * Still a primitive boolean, so unlike isHasPermission on the next line it reads false
             * when unset.
             */
            private boolean isMianManager;
            /**
             * An Object, so it is null when unset and may hold a Boolean or any other value;
             * callers must check it before treating it as true or false.
             */
            private Object isHasPermission;
            private Object authSubCityDos;
            /**
             * Typed as ChildListBean, the deepest typed level.
             */
            private List<ChildListBean> childList;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getSysCode() {
                return sysCode;
            }

            public void setSysCode(String sysCode) {
                this.sysCode = sysCode;
            }

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public Object getLanguageType() {
                return languageType;
            }

            public void setLanguageType(Object languageType) {
                this.languageType = languageType;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public Object getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(Object updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getFuncId() {
                return funcId;
            }

            public void setFuncId(String funcId) {
                this.funcId = funcId;
            }

            public String getParentFuncId() {
                return parentFuncId;
            }

            public void setParentFuncId(String parentFuncId) {
                this.parentFuncId = parentFuncId;
            }

            public String getFuncCode() {
                return funcCode;
            }

            public void setFuncCode(String funcCode) {
                this.funcCode = funcCode;
            }

            public String getFuncName() {
                return funcName;
            }

            public void setFuncName(String funcName) {
                this.funcName = funcName;
            }

            public int getFuncStatus() {
                return funcStatus;
            }

            public void setFuncStatus(int funcStatus) {
                this.funcStatus = funcStatus;
            }

            public int getFuncType() {
                return funcType;
            }

            public void setFuncType(int funcType) {
                this.funcType = funcType;
            }

            public Object getCustomGroupCode() {
                return customGroupCode;
            }

            public void setCustomGroupCode(Object customGroupCode) {
                this.customGroupCode = customGroupCode;
            }

            public Object getFuncIcon() {
                return funcIcon;
            }

            public void setFuncIcon(Object funcIcon) {
                this.funcIcon = funcIcon;
            }

            public int getFuncSort() {
                return funcSort;
            }

            public void setFuncSort(int funcSort) {
                this.funcSort = funcSort;
            }

            public String getFuncPcPath() {
                return funcPcPath;
            }

            public void setFuncPcPath(String funcPcPath) {
                this.funcPcPath = funcPcPath;
            }

            public Object getFuncAppPath() {
                return funcAppPath;
            }

            public void setFuncAppPath(Object funcAppPath) {
                this.funcAppPath = funcAppPath;
            }

            public Object getFuncAction() {
                return funcAction;
            }

            public void setFuncAction(Object funcAction) {
                this.funcAction = funcAction;
            }

            public int getIsOutLink() {
                return isOutLink;
            }

            public void setIsOutLink(int isOutLink) {
                this.isOutLink = isOutLink;
            }

            public Object getOpenType() {
                return openType;
            }

            public void setOpenType(Object openType) {
                this.openType = openType;
            }

            public int getIsCache() {
                return isCache;
            }

            public void setIsCache(int isCache) {
                this.isCache = isCache;
            }

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public String getCustomBizType() {
                return customBizType;
            }

            public void setCustomBizType(String customBizType) {
                this.customBizType = customBizType;
            }

            public String getCustomBizId() {
                return customBizId;
            }

            /**
             * Accepts a String, while DataBean's setter for this field takes any Object.
             */
            public void setCustomBizId(String customBizId) {
                this.customBizId = customBizId;
            }

            public String getFuncDescribe() {
                return funcDescribe;
            }

            public void setFuncDescribe(String funcDescribe) {
                this.funcDescribe = funcDescribe;
            }

            public boolean isGenerateEntity() {
                return generateEntity;
            }

            public void setGenerateEntity(boolean generateEntity) {
                this.generateEntity = generateEntity;
            }

            public Object getPermitId() {
                return permitId;
            }

            public void setPermitId(Object permitId) {
                this.permitId = permitId;
            }

            public boolean isTick() {
                return tick;
            }

            public void setTick(boolean tick) {
                this.tick = tick;
            }

            public boolean isIsMianManager() {
                return isMianManager;
            }

            public void setIsMianManager(boolean isMianManager) {
                this.isMianManager = isMianManager;
            }

            /**
             * Named with "get" rather than "is" because the field is an Object; returns null if
             * never set.
             */
            public Object getIsHasPermission() {
                return isHasPermission;
            }

            public void setIsHasPermission(Object isHasPermission) {
                this.isHasPermission = isHasPermission;
            }

            public Object getAuthSubCityDos() {
                return authSubCityDos;
            }

            public void setAuthSubCityDos(Object authSubCityDos) {
                this.authSubCityDos = authSubCityDos;
            }

            /**
             * Returns the stored third-level list as it is; it may be null.
             */
            public List<ChildListBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
            }

            /**
             * Deepest typed level, again with the same field names. customBizId is a String,
             * funcDescribe is an Object, and childList is untyped, so nodes below this level are
             * not mapped to any class.
             */
            public static class ChildListBean {
                private String appId;
                private String sysCode;
                private String bpId;
                private Object languageType;
                private long createdAt;
                private String createdBy;
                private Object updatedAt;
                private Object updatedBy;
                private String funcId;
                private String parentFuncId;
                private String funcCode;
                private String funcName;
                private int funcStatus;
                private int funcType;
                private Object customGroupCode;
                private Object funcIcon;
                private int funcSort;
                private String funcPcPath;
                private Object funcAppPath;
                private Object funcAction;
                private int isOutLink;
                private Object openType;
                private int isCache;
                private int operateType;
                private String customBizType;
                private String customBizId;
                /**
                 * An Object again, unlike the String in ChildListBeanX one level up.
                 */
                private Object funcDescribe;
                private boolean generateEntity;
                private Object permitId;
                private boolean tick;
                /**
                 * isMianManager is a primitive boolean at all three levels and defaults to false.
                 */
                private boolean isMianManager;
                /**
                 * An Object, as in ChildListBeanX, so it is null when unset.
                 */
                private Object isHasPermission;
                private Object authSubCityDos;
                /**
                 * As a List<?>, its elements can only be read as Object, so any deeper tree has no
                 * typed form.
                 */
                private List<?> childList;

                public String getAppId() {
                    return appId;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public String getSysCode() {
                    return sysCode;
                }

                public void setSysCode(String sysCode) {
                    this.sysCode = sysCode;
                }

                public String getBpId() {
                    return bpId;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public Object getLanguageType() {
                    return languageType;
                }

                public void setLanguageType(Object languageType) {
                    this.languageType = languageType;
                }

                public long getCreatedAt() {
                    return createdAt;
                }

                public void setCreatedAt(long createdAt) {
                    this.createdAt = createdAt;
                }

                public String getCreatedBy() {
                    return createdBy;
                }

                public void setCreatedBy(String createdBy) {
                    this.createdBy = createdBy;
                }

                public Object getUpdatedAt() {
                    return updatedAt;
                }

                public void setUpdatedAt(Object updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public Object getUpdatedBy() {
                    return updatedBy;
                }

                public void setUpdatedBy(Object updatedBy) {
                    this.updatedBy = updatedBy;
                }

                public String getFuncId() {
                    return funcId;
                }

                public void setFuncId(String funcId) {
                    this.funcId = funcId;
                }

                public String getParentFuncId() {
                    return parentFuncId;
                }

                public void setParentFuncId(String parentFuncId) {
                    this.parentFuncId = parentFuncId;
                }

                public String getFuncCode() {
                    return funcCode;
                }

                public void setFuncCode(String funcCode) {
                    this.funcCode = funcCode;
                }

                public String getFuncName() {
                    return funcName;
                }

                public void setFuncName(String funcName) {
                    this.funcName = funcName;
                }

                public int getFuncStatus() {
                    return funcStatus;
                }

                public void setFuncStatus(int funcStatus) {
                    this.funcStatus = funcStatus;
                }

                public int getFuncType() {
                    return funcType;
                }

                public void setFuncType(int funcType) {
                    this.funcType = funcType;
                }

                public Object getCustomGroupCode() {
                    return customGroupCode;
                }

                public void setCustomGroupCode(Object customGroupCode) {
                    this.customGroupCode = customGroupCode;
                }

                public Object getFuncIcon() {
                    return funcIcon;
                }

                public void setFuncIcon(Object funcIcon) {
                    this.funcIcon = funcIcon;
                }

                public int getFuncSort() {
                    return funcSort;
                }

                public void setFuncSort(int funcSort) {
                    this.funcSort = funcSort;
                }

                public String getFuncPcPath() {
                    return funcPcPath;
                }

                public void setFuncPcPath(String funcPcPath) {
                    this.funcPcPath = funcPcPath;
                }

                public Object getFuncAppPath() {
                    return funcAppPath;
                }

                public void setFuncAppPath(Object funcAppPath) {
                    this.funcAppPath = funcAppPath;
                }

                public Object getFuncAction() {
                    return funcAction;
                }

                public void setFuncAction(Object funcAction) {
                    this.funcAction = funcAction;
                }

                public int getIsOutLink() {
                    return isOutLink;
                }

                public void setIsOutLink(int isOutLink) {
                    this.isOutLink = isOutLink;
                }

                public Object getOpenType() {
                    return openType;
                }

                public void setOpenType(Object openType) {
                    this.openType = openType;
                }

                public int getIsCache() {
                    return isCache;
                }

                public void setIsCache(int isCache) {
                    this.isCache = isCache;
                }

                public int getOperateType() {
                    return operateType;
                }

                public void setOperateType(int operateType) {
                    this.operateType = operateType;
                }

                public String getCustomBizType() {
                    return customBizType;
                }

                public void setCustomBizType(String customBizType) {
                    this.customBizType = customBizType;
                }

                public String getCustomBizId() {
                    return customBizId;
                }

                public void setCustomBizId(String customBizId) {
                    this.customBizId = customBizId;
                }

                public Object getFuncDescribe() {
                    return funcDescribe;
                }

                /**
                 * Takes an Object here, though the level above takes a String, so values moved
                 * between levels may need conversion.
                 */
                public void setFuncDescribe(Object funcDescribe) {
                    this.funcDescribe = funcDescribe;
                }

                public boolean isGenerateEntity() {
                    return generateEntity;
                }

                public void setGenerateEntity(boolean generateEntity) {
                    this.generateEntity = generateEntity;
                }

                public Object getPermitId() {
                    return permitId;
                }

                public void setPermitId(Object permitId) {
                    this.permitId = permitId;
                }

                public boolean isTick() {
                    return tick;
                }

                public void setTick(boolean tick) {
                    this.tick = tick;
                }

                public boolean isIsMianManager() {
                    return isMianManager;
                }

                public void setIsMianManager(boolean isMianManager) {
                    this.isMianManager = isMianManager;
                }

                public Object getIsHasPermission() {
                    return isHasPermission;
                }

                public void setIsHasPermission(Object isHasPermission) {
                    this.isHasPermission = isHasPermission;
                }

                public Object getAuthSubCityDos() {
                    return authSubCityDos;
                }

                public void setAuthSubCityDos(Object authSubCityDos) {
                    this.authSubCityDos = authSubCityDos;
                }

                /**
                 * Only null can be added through the returned List<?>, so changing the children
                 * means building a new list and passing it to setChildList.
                 */
                public List<?> getChildList() {
                    return childList;
                }

                /**
                 * Accepts a list of any element type, so nothing here checks what the children
                 * are.
                 */
                public void setChildList(List<?> childList) {
                    this.childList = childList;
                }
            }
        }
    }
}
