/*
 * Holds a staff-count response as a data object with six Integer counts and six ID lists, each
 * read and written through a plain getter and setter with no logic. Unlike SPLSelectRelesBean and
 * SPLTaskCountBean, neither class here implements Serializable, so an instance cannot go through
 * Java serialization as written.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.util.List;

public class SPLStaffCountBean {


    /**
     * Null until set, so getData().getEntireStaffNum() throws NullPointerException when the data
     * object is absent.
     */
    private SPLStaffCountDataBean data;

    public SPLStaffCountDataBean getData() {
        return data;
    }

    public void setData(SPLStaffCountDataBean data) {
        this.data = data;
    }

    public static class SPLStaffCountDataBean {

        /**
         * The counts are Integer, not int, so an absent count is null rather than 0. Assigning one
         * to an int, as in int n = getEntireStaffNum(), throws NullPointerException when it is
         * null.
         */
        private Integer entireStaffNum;
        private Integer incumbencyStaffNum;
        private Integer regularStaffNum;
        private Integer probationaryStaffNum;
        private Integer waitResignStaffNum;
        private Integer quitResignStaffNum;
        /**
         * The ID lists are kept apart from the counts, and nothing here makes entireStaffNum equal
         * entireStaffIds.size(). A caller needing both must decide which one to trust.
         */
        private List<String> entireStaffIds;
        private List<String> incumbencyStaffIds;
        private List<String> regularStaffIds;
        /**
         * Typed List<?>, so elements come out as Object and nothing but null can be added through
         * this reference; cast each element before use.
         */
        private List<?> probationaryStaffIds;
        private List<?> waitResignStaffIds;
        private List<?> quitResignStaffIds;

        public Integer getEntireStaffNum() {
            return entireStaffNum;
        }

        public void setEntireStaffNum(Integer entireStaffNum) {
            this.entireStaffNum = entireStaffNum;
        }

        public Integer getIncumbencyStaffNum() {
            return incumbencyStaffNum;
        }

        public void setIncumbencyStaffNum(Integer incumbencyStaffNum) {
            this.incumbencyStaffNum = incumbencyStaffNum;
        }

        public Integer getRegularStaffNum() {
            return regularStaffNum;
        }

        public void setRegularStaffNum(Integer regularStaffNum) {
            this.regularStaffNum = regularStaffNum;
        }

        public Integer getProbationaryStaffNum() {
            return probationaryStaffNum;
        }

        public void setProbationaryStaffNum(Integer probationaryStaffNum) {
            this.probationaryStaffNum = probationaryStaffNum;
        }

        public Integer getWaitResignStaffNum() {
            return waitResignStaffNum;
        }

        public void setWaitResignStaffNum(Integer waitResignStaffNum) {
            this.waitResignStaffNum = waitResignStaffNum;
        }

        public Integer getQuitResignStaffNum() {
            return quitResignStaffNum;
        }

        public void setQuitResignStaffNum(Integer quitResignStaffNum) {
            this.quitResignStaffNum = quitResignStaffNum;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getEntireStaffIds() {
            return entireStaffIds;
        }

        public void setEntireStaffIds(List<String> entireStaffIds) {
            this.entireStaffIds = entireStaffIds;
        }

        public List<String> getIncumbencyStaffIds() {
            return incumbencyStaffIds;
        }

        public void setIncumbencyStaffIds(List<String> incumbencyStaffIds) {
            this.incumbencyStaffIds = incumbencyStaffIds;
        }

        public List<String> getRegularStaffIds() {
            return regularStaffIds;
        }

        public void setRegularStaffIds(List<String> regularStaffIds) {
            this.regularStaffIds = regularStaffIds;
        }

        public List<?> getProbationaryStaffIds() {
            return probationaryStaffIds;
        }

        public void setProbationaryStaffIds(List<?> probationaryStaffIds) {
            this.probationaryStaffIds = probationaryStaffIds;
        }

        public List<?> getWaitResignStaffIds() {
            return waitResignStaffIds;
        }

        public void setWaitResignStaffIds(List<?> waitResignStaffIds) {
            this.waitResignStaffIds = waitResignStaffIds;
        }

        public List<?> getQuitResignStaffIds() {
            return quitResignStaffIds;
        }

        public void setQuitResignStaffIds(List<?> quitResignStaffIds) {
            this.quitResignStaffIds = quitResignStaffIds;
        }
    }
}
