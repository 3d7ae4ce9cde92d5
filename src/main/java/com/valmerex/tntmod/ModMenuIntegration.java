/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for TNTModConfig on top of the given
 * parent, then sets field_22790 and field_22789 on it to 200 before returning it.
 */
package com.valmerex.tntmod;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_437;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            class_437 screen = AutoConfig.getConfigScreen(TNTModConfig.class, parent).get();
            screen.field_22790 = 200;
            screen.field_22789 = 200;
            return screen;
        };
    }
}
