// Stand-in for the game's item stack: an item, a count and a tag or null.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public void method_7980(class_2487 tag) {
        this.tag = tag;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    @Override
    public String toString() {
        // Adds the tag to the text, which the game's own toString leaves out.
        return method_7960() ? "empty" : count + " " + item + (tag == null ? "" : tag);
    }
}
