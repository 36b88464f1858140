// Stand-in for the server and loader, and the start: loads mod class args[0] on the real bus; a
// line "NAME: TEXT" is chat or a command of NAME, who joins if need be; "NAME" alone leaves,
// "/reload" reloads.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Scanner;
import java.util.UUID;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;

public class MinecraftServer extends HashMap<String, ServerPlayer> {
    private Commands commands;

    /**
     * Returns the server itself, whose map from names to players stands in for Minecraft's
     * separate player list.
     */
    public MinecraftServer getPlayerList() {
        return this;
    }

    public ServerPlayer getPlayer(UUID id) {
        return values().stream().filter(player -> player.getUUID().equals(id)).findAny().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        var bus = BusBuilder.builder().build();
        var mod = Class.forName(args[0]);
        bus.register(mod);
        for (var nested : mod.getClasses()) {
            bus.register(nested);
        }
        var server = new MinecraftServer();
        server.commands = bus.post(new RegisterCommandsEvent()).getDispatcher();
        var input = new Scanner(System.in);
        while (input.hasNextLine()) {
            var line = input.nextLine();
            var parts = line.split(": ", 2);
            if (line.equals("/reload")) {
                server.commands = bus.post(new RegisterCommandsEvent()).getDispatcher();
            }
            if (parts.length < 2) {
                server.remove(line);
                continue;
            }
            var player = server.computeIfAbsent(parts[0], name -> new ServerPlayer(server, name));
            if (!parts[1].startsWith("/")) {
                bus.post(new ServerChatEvent(player, Component.literal(parts[1])));
                continue;
            }
            // Splits at the first space only, unlike Brigadier's parsing; the added space makes
            // "/glow" give an empty argument.
            var command = (parts[1] + " ").substring(1).split(" ", 2);
            try {
                server.commands.get(command[0]).run(new Commands.Context(player, command[1].trim()));
            } catch (Exception e) {
                player.sendSystemMessage(Component.literal(e.getMessage()));
            }
        }
    }
}
