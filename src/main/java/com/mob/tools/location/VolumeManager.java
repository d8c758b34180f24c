/*
 * Mutes Android audio streams and later puts them back at their last audible level. A lazily
 * created single instance holds an AudioManager. muteStream first snapshots the system, ring,
 * music and alarm volumes through saveVolumes, then zeroes the requested stream. restoreVolume
 * writes the remembered level back via getSavedVolume, so call muteStream first: until a snapshot
 * is taken, every remembered level is 0.
 */
package com.mob.tools.location;

import android.content.Context;
import android.media.AudioManager;
import com.mob.tools.LogHolder;

public class VolumeManager {
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_CALL = 2;
    public static final int TYPE_MEDIA = 3;
    public static final int TYPE_ALARM = 4;
    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    private static VolumeManager instance;
    private Context appContext;
    private int systemVolume;
    private int callVolume;
    private int mediaVolume;
    private int alarmVolume;
    private AudioManager audioManager;

    private VolumeManager(Context context) {
        appContext = context.getApplicationContext();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Only positive readings replace a remembered level, so a stream already at 0 keeps its last
     * audible value; e.g. music at 7, muted to 0, then snapshotted again still remembers 7.
     */
    private void saveVolumes() {
        int systemCount = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        if (systemCount > 0) {
            systemVolume = systemCount;
        }
        int callCount = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        if (callCount > 0) {
            callVolume = callCount;
        }
        int mediaCount = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (mediaCount > 0) {
            mediaVolume = mediaCount;
        }
        int alarmCount = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        if (alarmCount > 0) {
            alarmVolume = alarmCount;
        }

        LogHolder.getInstance().d("System Ring：" + systemCount + " Call Ring：" + callCount
                + " Media Ring：" + mediaCount + "Alarm Ring：" + alarmCount, new Object[0]);
    }

    public static VolumeManager getInstance(Context ctx) {
        if (null == instance) {
            instance = new VolumeManager(ctx);
        }
        return instance;
    }

    /**
     * Does not snapshot the ring level first, so a later restoreVolume uses whatever the last
     * muteStream snapshot held.
     */
    public void silenceRinger() {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    public int getRingerMode() {
        try {
            int savedRingerMode = audioManager.getRingerMode();
            // Any other mode value, or any failure while reading it, falls through to
            // RINGER_MODE_NORMAL.
            switch (savedRingerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                    return AudioManager.RINGER_MODE_SILENT;
                case AudioManager.RINGER_MODE_VIBRATE:
                    return AudioManager.RINGER_MODE_VIBRATE;
                case AudioManager.RINGER_MODE_NORMAL:
                    return AudioManager.RINGER_MODE_NORMAL;
            }
        } catch (Throwable t) {
            LogHolder.getInstance().e(t);
        }
        return AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Matches AudioManager stream constants; any stream other than these four returns 0.
     */
    private int getSavedVolume(int which) {
        int value = 0;
        switch (which) {
            case AudioManager.STREAM_SYSTEM:
                value = systemVolume;
                break;
            case AudioManager.STREAM_MUSIC:
                value = mediaVolume;
                break;
            case AudioManager.STREAM_RING:
                value = callVolume;
                break;
            case AudioManager.STREAM_ALARM:
                value = alarmVolume;
                break;
        }
        LogHolder.getInstance().d("Voice Type:" + which + "Last Count:" + value, new Object[0]);
        return value;
    }


    public void muteStream(int which) {

        try {
            saveVolumes();
            int lastVolume = audioManager.getStreamVolume(which);
            // A stream that is already silent is left untouched, and its remembered level stays as
            // it was.
            if (lastVolume == 0) {
                return;
            }
            audioManager.setStreamVolume(which, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } catch (Throwable t) {
            LogHolder.getInstance().e(t);
        }

    }

    /**
     * Without an earlier muteStream, or for a stream outside the four remembered ones, the saved
     * level is 0, so the stream ends up silent.
     */
    public void restoreVolume(int type) {
        audioManager.setStreamVolume(type, getSavedVolume(type), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * dir goes straight to adjustStreamVolume, so it takes AudioManager's ADJUST_ direction
     * values.
     */
    public void adjustVolume(int which, int dir) {
        audioManager.adjustStreamVolume(which, dir, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    public boolean isMusicPlaying() {
        boolean flag = audioManager.isMusicActive();
        LogHolder.getInstance().d("Music Action:" + flag, new Object[0]);
        return flag;
    }

}
