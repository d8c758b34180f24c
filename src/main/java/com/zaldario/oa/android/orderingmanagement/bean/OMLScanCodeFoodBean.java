package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.io.Serializable;
import java.util.List;

/**
 * des : 开始派餐（orderfood/manage/startMeal）返回结果：派餐二维码信息、领取人数和按部门分组的待领取人员
 */
public class OMLScanCodeFoodBean extends BaseDataModleBean implements Serializable {

    private OMLScanCodeFoodDataBean data;

    public OMLScanCodeFoodDataBean getData() {
        return data;
    }

    public void setData(OMLScanCodeFoodDataBean data) {
        this.data = data;
    }

    public static class OMLScanCodeFoodDataBean implements Serializable {
        private String foodModelName;
        private String dateTime;
        private Integer appTakeNum;
        private Integer appNotTakeNum;
        private Integer totalNum;
        private String logoImg;
        // 领餐码的内容
        private String url;
        private List<ResultListBean> resultList;

        public String getFoodModelName() {
            return foodModelName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public Integer getAppTakeNum() {
            return appTakeNum;
        }

        public Integer getAppNotTakeNum() {
            return appNotTakeNum;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getUrl() {
            return url;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean implements Serializable {
            private String deptName;
            private Integer num;
            private List<ListBean> list;

            public String getDeptName() {
                return deptName;
            }

            public Integer getNum() {
                return num;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String userHead;
                private String staffName;
                private String mealName;
                private int foodGroupState;
                private String foodGroupStateName;

                public String getUserHead() {
                    return userHead;
                }

                public String getStaffName() {
                    return staffName;
                }

                public String getMealName() {
                    return mealName;
                }

                public int getFoodGroupState() {
                    return foodGroupState;
                }

                public String getFoodGroupStateName() {
                    return foodGroupStateName;
                }
            }
        }
    }
}
