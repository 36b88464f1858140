// Stand-in: marks a class for the event bus.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid() default "";

    Bus bus() default Bus.GAME;

    enum Bus { GAME, MOD }
}
