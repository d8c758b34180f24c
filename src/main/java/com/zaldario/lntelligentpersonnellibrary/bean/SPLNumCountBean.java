/*
 * Response holder built on BaseDataModleBean. Its data field carries ten Integer counters: entry,
 * positive, quit and contract counts, their overdue counterparts, and the two totals allNums and
 * allOverdueNums. The totals are stored as given and never computed from the other fields, so
 * nothing keeps them in step.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.io.Serializable;

public class SPLNumCountBean extends BaseDataModleBean {
    public SPLNumCountDataBean getData() {
        return data;
    }

    public void setData(SPLNumCountDataBean data) {
        this.data = data;
    }

    /**
     * Null until setData runs, so callers must check it before reading the counters.
     */
    private SPLNumCountDataBean data;

    /**
     * Static nested and Serializable, so it serializes without the outer bean.
     */
    public static class SPLNumCountDataBean implements Serializable{
        /**
         * Boxed Integers rather than ints, so a setter may store null even though each counter
         * starts at zero.
         */
        private Integer entryNums;
        private Integer positiveNums;
        private Integer quitNums;
        private Integer contractNums;
        private Integer allNums;
        private Integer overdueEntryNums;
        private Integer overduePositiveNums;
        private Integer overdueQuitNums;
        private Integer overdueContractNums;
        private Integer allOverdueNums;

        /**
         * Zeroes every counter so a fresh instance returns 0 from each getter instead of null. A
         * value later set to null is returned as null, and unboxing it into an int throws.
         */
        public SPLNumCountDataBean() {
            entryNums = 0;
            positiveNums = 0;
            quitNums = 0;
            contractNums = 0;
            allNums = 0;
            overdueEntryNums = 0;
            overduePositiveNums = 0;
            overdueQuitNums = 0;
            overdueContractNums = 0;
            allOverdueNums = 0;
        }

        public Integer getEntryNums() {
            return entryNums;
        }

        public void setEntryNums(Integer entryNums) {
            this.entryNums = entryNums;
        }

        public Integer getPositiveNums() {
            return positiveNums;
        }

        public void setPositiveNums(Integer positiveNums) {
            this.positiveNums = positiveNums;
        }

        public Integer getQuitNums() {
            return quitNums;
        }

        public void setQuitNums(Integer quitNums) {
            this.quitNums = quitNums;
        }

        public Integer getContractNums() {
            return contractNums;
        }

        public void setContractNums(Integer contractNums) {
            this.contractNums = contractNums;
        }

        /**
         * Returns the stored total as is; it equals the sum of the four counters only if whoever
         * filled the bean made it so.
         */
        public Integer getAllNums() {
            return allNums;
        }

        public void setAllNums(Integer allNums) {
            this.allNums = allNums;
        }

        public Integer getOverdueEntryNums() {
            return overdueEntryNums;
        }

        public void setOverdueEntryNums(Integer overdueEntryNums) {
            this.overdueEntryNums = overdueEntryNums;
        }

        public Integer getOverduePositiveNums() {
            return overduePositiveNums;
        }

        public void setOverduePositiveNums(Integer overduePositiveNums) {
            this.overduePositiveNums = overduePositiveNums;
        }

        public Integer getOverdueQuitNums() {
            return overdueQuitNums;
        }

        public void setOverdueQuitNums(Integer overdueQuitNums) {
            this.overdueQuitNums = overdueQuitNums;
        }

        public Integer getOverdueContractNums() {
            return overdueContractNums;
        }

        public void setOverdueContractNums(Integer overdueContractNums) {
            this.overdueContractNums = overdueContractNums;
        }

        /**
         * Like allNums, a stored value, not derived from the four overdue counters.
         */
        public Integer getAllOverdueNums() {
            return allOverdueNums;
        }

        public void setAllOverdueNums(Integer allOverdueNums) {
            this.allOverdueNums = allOverdueNums;
        }
    }



}
