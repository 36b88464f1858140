// Stand-in: a player, whose id follows from the name; what reaches them is printed.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record ServerPlayer(MinecraftServer getServer, String name) {
    public UUID getUUID() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public Component getName() {
        return Component.literal(name);
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[to " + name + "] " + message.getString());
    }

    public void addEffect(Object effect) {
        System.out.println("[" + name + " gets " + effect + "]");
    }
}
