/*
 * Pairs a Node with its kind, an optional parent Group and an argument list; it performs no work
 * itself.
 */
package app.workflow.core;

import app.workflow.engine.context.Group;

import java.util.ArrayList;

public class Task {

    /**
     * Stays null until setParent is called.
     */
    private  Group parent;

    protected ArrayList<Object> args = new ArrayList<>();

    protected final Node task;

    final Node.Kind kind;


    public Task(Node task, Node.Kind kind) {
        this.task = task;
        this.kind = kind;
    }

    public Node.Kind getKind() {
        return kind;
    }

    public Group getParent() {
        return parent;
    }

    /**
     * Appends each value in order and returns this so calls can chain; duplicates and nulls are
     * kept.
     */
    public Task addArgs(Object...os) {
        for (Object o : os) {
            args.add(o);
        }
        return this;
    }

    public void setParent(Group parent) {
        this.parent = parent;
    }

    /**
     * Empty body; subclasses may override it.
     */
    public void apply(){
    }
}
