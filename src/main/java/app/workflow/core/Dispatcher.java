/*
 * Declares how a Session is dispatched, exposes the current Session, and stores and returns an
 * arbitrary key object.
 */
package app.workflow.core;

import app.workflow.engine.context.Session;

public interface Dispatcher {

    /**
     *
     * 获得任务切面
     *
     */
    Session getContext();

    /**
     * 分发任务
     */
    void dispatch(Session session);

    /**
     * 存放key
     */
    void setKey(Object o);


    void apply();

    /**
     * 获取key
     */
    Object getKey();
}
