/*
 * Draws the power core item. It moves to an offset for each render type, reads the stack's power
 * class and finder through the two upgrade items, and passes them to PowerCoreRenderItem with a
 * size taken from the class.
 */
package melsatra.xycraft.machines.render;

import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.ur;

public class ItemRenderPowerCore implements IItemRenderer {
    @Override
    public boolean handleRenderType(ur item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ur item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ur item, Object... data) {
        // Only these three types draw; for INVENTORY the core is moved to (1, 0.8, 1) and drawn at
        // scale 1.5.
        switch (type) {
            case EQUIPPED: {
                render(0.5f, 0.75f, 0.5f, 1f, item);
                break;
            }
            case INVENTORY: {
                render(1f, 0.8f, 1f, 1.5f, item);
                break;
            }
            case ENTITY: {
                render(0f, 0.1f, 0f, 1f, item);
                break;
            }
        }
    }

    private void render(float tx, float ty, float tz, float scale, ur stack) {
        // The negative translate at the end undoes this one in place of a push/pop pair, so both
        // must keep the same values.
        GL11.glTranslatef(tx, ty, tz);
        XynergyPowerClass xynergyClass = XyCraftMachinesItems.tierUpgrade.getXynergyPowerClass(stack, XyCraftMachinesItems.powerCore);
        XynergyPowerFinder xynergyType = XyCraftMachinesItems.energyLense.getXynergyPowerFinder(stack, XyCraftMachinesItems.powerCore);
        // The third argument is eight times the class's transferUnit, and the stack's hashCode()
        // is passed last.
        PowerCoreRenderItem.render(xynergyType,
                xynergyClass,
                xynergyClass.transferUnit * 8,
                scale, 0f,
                stack.hashCode());
        GL11.glTranslatef(-tx, -ty, -tz);

    }
}
