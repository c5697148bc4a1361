// Stand-in for the game's tag compound: string values by key.
package net.minecraft;

import java.util.TreeMap;

public class class_2487 extends TreeMap<String, String> {
    public void method_10582(String key, String value) {
        put(key, value);
    }

    public String method_10558(String key) {
        return getOrDefault(key, "");
    }
}
