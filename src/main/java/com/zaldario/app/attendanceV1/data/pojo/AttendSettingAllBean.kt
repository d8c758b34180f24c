/*
 * Groups three nullable sections of settings: admin security options, the user's own record
 * settings and lists of key/value options. Every property is a mutable var with a default, so a
 * missing section stays null and any numeric field left unset reads 0.
 */
package com.zaldario.app.attendanceV1.data.pojo

class AttendSettingAllBean {
    var hrAttSecurityRecordDO: AttendSettingAdminEntity? = null
    var hrAttRecordSettingDO: AttendSettingMyEntity? = null
    var contants: AttendContantsEntity? = null

    /**
     * Each list holds pairs of an Int key and a String value, and any list may be null.
     */
    class AttendContantsEntity {
        var offRecordStartEnum: List<AttendKeyValueItemEntity>? = null
        var cheatFilterEnum: List<AttendKeyValueItemEntity>? = null
        var deviceCount: List<AttendKeyValueItemEntity>? = null
        var speedRecordEnum: List<AttendKeyValueItemEntity>? = null
        var onRecordEndEnum: List<AttendKeyValueItemEntity>? = null
        var offRecordEndEnum: List<AttendKeyValueItemEntity>? = null
        var onRecordStartEnum: List<AttendKeyValueItemEntity>? = null
        var faceIdentifyEnum: List<AttendKeyValueItemEntity>? = null
    }

    class AttendKeyValueItemEntity {
        var value: String? = null
        var key: Int = 0
    }

    class AttendSettingAdminEntity {
        var bpId: Int = 0
        var createTime: String? = null
        var deviceCount: Int = 0
        var deviceCountContent: String? = null
        var isEnableCheatFilter: Int = 0
        var isEnableFaceIdentify: Int = 0
        var isEnableSpeedRecord: Int = 0
        var securityId: String? = null
        var updateBy: String? = null
        var updateTime: String? = null
    }

    class AttendSettingMyEntity {
        var createTime: String? = null
        var deviceCount: Int = 0
        var deviceCountContent: String? = null
        var isEnableFaceIdentify: Int = 0
        var isEnableSpeedRecord: Int = 0
        var offRecordEnd: Int = 0
        var offRecordStart: Int = 0
        var onRecordEnd: Int = 0
        var onRecordStart: Int = 0
        var settingId: String? = null
        var staffId: String? = null
        /**
         * Nullable, unlike the non-null Long bpId in AttendRuleSettingBean, and defaults to 0.
         */
        var bpId: Long? = 0
        var deviceRecordDOS: ArrayList<DeviceBean>? = ArrayList()
        /**
         * True for every deviceCount except 5, so the default of 0 gives true.
         */
        fun enableDevice(): Boolean {
            return deviceCount != 5
        }
        //是否绑定了设备
        fun isBind(): Boolean {
            // False when the list is null or empty; the null check runs first, so the !! is only
            // reached once a list is present.
            return deviceRecordDOS != null && deviceRecordDOS?.size!! > 0
        }
    }
}
