/*
 * Activity that inherits all its behaviour from DingCallBack and adds no members.
 */
package zd.com.renvenex.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity
        extends DingCallBack
{}
