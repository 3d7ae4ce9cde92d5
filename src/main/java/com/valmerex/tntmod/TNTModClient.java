/*
 * On the client, binds each of the three TNT entity types to a TNTEntityRenderer and gives each
 * renderer the state returned by method_9564 of its matching block.
 */
package com.valmerex.tntmod;

import com.valmerex.tntmod.render.TNTEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class TNTModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.INSTANCE.register(TNTMod.I_TNT_ENTITY, (dispatcher, context) ->
                new TNTEntityRenderer<>(dispatcher, TNTMod.I_TNT.method_9564()));

        EntityRendererRegistry.INSTANCE.register(TNTMod.M_TNT_ENTITY, (dispatcher, context) ->
                new TNTEntityRenderer<>(dispatcher, TNTMod.M_TNT.method_9564()));

        // Registered even when enableSecondMtnTnt is false, since the M2 entity type always
        // exists.
        EntityRendererRegistry.INSTANCE.register(TNTMod.M2_TNT_ENTITY, (dispatcher, context) ->
                new TNTEntityRenderer<>(dispatcher, TNTMod.M2_TNT.method_9564()));
    }
}
