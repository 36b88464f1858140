// Stand-in: marks one side's code.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
