/*
 * Unchecked exception that carries a numeric error code and a localized message, both taken from a
 * PushException.ErrorCode entry whose text key is resolved against the app's string resources.
 */
package com.mob.pushsdk;

import com.mob.MobSDK;
import com.mob.tools.location.ResHelper;
import com.mob.tools.marker.ErrorMarker;

/**
 * Push异常
 */
public class PushException extends RuntimeException implements ErrorMarker {

    public int errorCode;
    public String errorMessage;

    /**
     * Each entry pairs a code with the name of a string resource; INVALIDFCMTAGS uses -3, the same
     * value as PushResultCodes.CODE_INVALID_TOPIC.
     */
    public enum ErrorCode implements ErrorMarker {
        INVALIDFCMTAGS(-3, "fcm_topic_invalid");
        private int errorCode;
        private String errorMessage;

        ErrorCode(int errorCode, String errorMessage){
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

    }


    public PushException(PushException.ErrorCode error){
        // Needs MobSDK.getContext() to be available: the resource name is turned into an id, then
        // into text, and the same lookup is repeated below to fill the public field.
        super( MobSDK.getContext().getString(ResHelper.getStringRes(MobSDK.getContext(),error.errorMessage)));
        String errorMessage = MobSDK.getContext().getString(ResHelper.getStringRes(MobSDK.getContext(),error.errorMessage));
        int errorCode = error.errorCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
