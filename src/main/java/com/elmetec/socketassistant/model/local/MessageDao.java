/*
 * One list row whose fields are all final and set once by the constructor, so its content never
 * changes after it is created.
 */
package com.elmetec.socketassistant.model.local;

/**
 * One row of the message list: a text that was sent, or received from the peer called name.
 */
public class MessageDao {
    /**
     * Says which side of the conversation a row belongs to.
     */
    public enum Type {
        SEND, RECEIVED
    }

    private final Type type;
    private final String name;
    private final String msg;

    public MessageDao(Type type, String name, String msg) {
        this.type = type;
        this.name = name;
        this.msg = msg;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }
}
