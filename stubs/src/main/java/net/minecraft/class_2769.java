// Stand-in for the game's block property: a name; the values are the states'.
package net.minecraft;

public record class_2769<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
