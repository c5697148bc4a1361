// Stand-in for the game's block: a name and a default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final String name;
    private final class_2680 defaultState;

    public class_2248(String name, Map<class_2769<?>, Object> properties) {
        this.name = name;
        defaultState = new class_2680(this, properties);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
