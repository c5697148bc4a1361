// Stand-in for the game's dispenser behaviour, with its behaviours for filled buckets ($8) and the empty bucket ($9).
package net.minecraft;

public interface class_2357 {
    class_1799 dispense(class_2342 pointer, class_1799 stack);
}

class class_2357$8 extends class_2347 {
    @Override
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        return super.method_10135(pointer, stack);
    }
}

class class_2357$9 extends class_2347 {
    @Override
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        return super.method_10135(pointer, stack);
    }
}
