// Stand-in: posted to build the commands, at the start and on each reload.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;

public class RegisterCommandsEvent extends net.neoforged.bus.api.Event {
    private final Commands dispatcher = new Commands();

    public Commands getDispatcher() {
        return dispatcher;
    }
}
