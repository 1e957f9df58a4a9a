/*
 * Registers the machines' NEI integration when machines are enabled. It hides IDs taken from the
 * blocks and items holders and attaches the fabricator overlay to crafting recipes. Outside
 * release builds it also registers the three engineering handlers and the engineering table
 * overlay.
 */
package melsatra.xycraft.machines.nei;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.nei.NEITemplate;
import melsatra.xycraft.machines.XyCraftMachines;
import melsatra.xycraft.machines.gui.GuiEngineeringTable;
import melsatra.xycraft.machines.gui.GuiFabricator;

public class NEIXycraftMachineConfig extends NEITemplate implements IConfigureNEI {
    @Override
    public void loadConfig() {

        // With machines disabled, nothing is hidden or registered.
        if (!XyConfig.enableMachines) return;

        API.hideItems(getHiddenIDs(XyCraftMachines.instance.blocks.getClass()));
        API.hideItems(getHiddenIDs(XyCraftMachines.instance.items.getClass()));

        // The "crafting" identifier lets ordinary crafting recipes be overlaid onto GuiFabricator
        // through FabricatorOverlayHandler, with offsets -17 and 14.
        API.registerGuiOverlayHandler(GuiFabricator.class, new FabricatorOverlayHandler(-17, 14), "crafting");

        if (XyCraftMachines.isRelease) return;

        // Each handler is created twice: one instance serves recipe lookups and the other serves
        // usage lookups.
        API.registerRecipeHandler(new ShapedEngineeringRecipeHandler());
        API.registerRecipeHandler(new ShapelessEngineeringRecipeHandler());
        API.registerRecipeHandler(new UpgradeEngineeringRecipeHandler());

        API.registerUsageHandler(new ShapedEngineeringRecipeHandler());
        API.registerUsageHandler(new ShapelessEngineeringRecipeHandler());
        API.registerUsageHandler(new UpgradeEngineeringRecipeHandler());

        // "engineeringTable" matches the handlers' getOverlayIdentifier.
        API.registerGuiOverlay(GuiEngineeringTable.class, "engineeringTable", 6, 0);
    }

    @Override
    public String getName() {
        return "Xycraft Machines";
    }

    @Override
    public String getVersion() {
        return "@VERSION@";
    }

}
