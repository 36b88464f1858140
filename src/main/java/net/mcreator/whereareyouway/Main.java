/*
 * Lets one player send another a request with /way <player> and, when the target accepts by typing
 * Y in chat, gives both players a long-lasting glowing effect so they can see each other.
 * sendRequest records the request in the shared pendingRequests map, keyed by the target, and
 * onPlayerChat reads and removes it. /way must therefore run before a Y reply has any effect. The
 * map is held only in memory, so pending requests do not survive a server restart.
 */
package net.mcreator.whereareyouway;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Main {
    // Maps the target player's UUID to the UUID of the player who sent the request
    private static final Map<UUID, UUID> pendingRequests = new HashMap<>();

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
    }

    @EventBusSubscriber(modid = "where_are_you_way")
    public static class ForgeEventHandlers {
        @SubscribeEvent
        public static void onPlayerChat(ServerChatEvent event) {
            ServerPlayer player = event.getPlayer();
            String message = event.getMessage().getString();

            // Both Y and y count as acceptance; any other message is ignored and leaves the
            // request pending.
            if (message.equalsIgnoreCase("Y")) {
                UUID senderUUID = pendingRequests.get(player.getUUID());
                if (senderUUID != null) {
                    // The stored UUID is resolved to an online player; the effect is applied and
                    // the entry removed only when that lookup finds the sender.
                    ServerPlayer sender = player.getServer().getPlayerList().getPlayer(senderUUID);
                    if (sender != null) {
                        applyGlowingEffect(sender, player);
                        pendingRequests.remove(player.getUUID());
                    }
                }
            }
        }
    }

    @EventBusSubscriber
    public static class ModEventHandlers {
        @SubscribeEvent
        public static void serverLoad(RegisterCommandsEvent event) {
            // EntityArgument.player() must resolve to exactly one player, and getPlayerOrException
            // makes the command fail when it is not run by a player.
            event.getDispatcher().register(
                Commands.literal("way")
                    .then(Commands.argument("player", EntityArgument.player())
                        .executes(context -> {
                            ServerPlayer sender = context.getSource().getPlayerOrException();
                            ServerPlayer target = EntityArgument.getPlayer(context, "player");
                            sendRequest(sender, target);
                            // Returning 1 reports success to the command dispatcher.
                            return 1;
                        })));
        }
    }

    private static void sendRequest(ServerPlayer sender, ServerPlayer target) {
        // A second request to the same target is rejected, even when it comes from a different
        // sender.
        if (pendingRequests.containsKey(target.getUUID())) {
            sender.sendSystemMessage(Component.literal("A request has already been sent to this player."));
            return;
        }

        pendingRequests.put(target.getUUID(), sender.getUUID());
        target.sendSystemMessage(Component.literal(sender.getName().getString() + " has sent you a request. Type 'Y' to accept."));
    }

    private static void applyGlowingEffect(ServerPlayer player1, ServerPlayer player2) {
        // Integer.MAX_VALUE ticks makes the effect last practically forever, amplifier 0 is the
        // base level, and the two false flags mark it as non-ambient and hide its particles.
        player1.addEffect(new MobEffectInstance(MobEffects.GLOWING, Integer.MAX_VALUE, 0, false, false));
        player2.addEffect(new MobEffectInstance(MobEffects.GLOWING, Integer.MAX_VALUE, 0, false, false));

        player1.sendSystemMessage(Component.literal("Now you can see each other!"));
        player2.sendSystemMessage(Component.literal("Now you can see each other!"));
    }
}
