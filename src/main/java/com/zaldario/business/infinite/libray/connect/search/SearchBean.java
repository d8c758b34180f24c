package com.zaldario.business.infinite.libray.connect.search;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

/**
 * Staff found by a search or by their departments: id is the staff id, name the staff name.
 */
public class SearchBean extends BaseDataModleBean {

    public List<Data> data;

    public static class Data extends BaseJsonEntity {
        public String id;
        public String staffId;
        public String name;
        public String headPortrait;
        public String position;
        public User user;

        public static class User extends BaseJsonEntity {
            public String headPortrait;
        }
    }
}
