/*
 * Immutable description of a queued message: a Priority, an ordered list of ModeControl items, a
 * MessageReason and a tag. It is assembled through MessageBuilder and turned into bytes by m.a.
 * The builder defaults to a null priority, a null reason, an empty tag and no items.
 */
package app.queue;

import V5.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a priority, a list of {@link ModeControl} items, a {@link MessageReason} and a tag.
 */
public final class Message {

    private final Priority priority;
    private final List<ModeControl> items;
    private final MessageReason reason;
    private final String tag;

    Message(Priority priority, List<ModeControl> items, MessageReason reason, String tag) {
        this.priority = priority;
        this.items = items;
        this.reason = reason;
        this.tag = tag;
    }

    /**
     * @return possibly empty string
     */
    public String getTag() {
        return this.tag;
    }

    public MessageReason getReason() {
        return this.reason;
    }

    /**
     * Added {@link ModeControl} parts of this Message.
     */
    public List<ModeControl> getItems() {
        return this.items;
    }

    public Priority getPriority() {
        return this.priority;
    }

    private static final Message DEFAULT = Message.builder().build();

    public byte[] toBytes() {
        // Nothing is cached, so every call runs m.a on this message again.
        return m.a(this);
    }

    public static MessageBuilder builder() {
        return new MessageBuilder();
    }

    public static final class MessageBuilder {
        private Priority priority = null;
        private List<ModeControl> items = new ArrayList<>();
        private MessageReason reason = null;
        private String tag = "";

        MessageBuilder() {
        }

        /**
         * Items keep their insertion order, and duplicates are kept.
         */
        public MessageBuilder addItem(ModeControl item) {
            this.items.add(item);
            return this;
        }

        public Message build() {

            // The list is a read-only view over the builder's own list, not a copy, so items added
            // to the same builder after build also appear in the built message.
            return new Message(this.priority, Collections.unmodifiableList(this.items), this.reason, this.tag);
        }

        public MessageBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public MessageBuilder setReason(MessageReason reason) {
            this.reason = reason;
            return this;
        }

        public MessageBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }
    }
}
