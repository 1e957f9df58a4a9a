/*
 * Wraps a MultiGenerator in nine entries 0 to 8 that accept stacks with anr.a above 0, entry 9 for
 * IItemPowerSource items, and the player's inventory at 8, 93. doMergeStackAreas sorts
 * shift-transfers by the same two tests. b sends stored xynergy and heat as bars 0 and 1 whenever
 * they change, and b(int,int) stores incoming values in c_xynergy and c_heat.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerExtended;

import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.machines.block.multiblock.MultiGenerator;

import unnamed.anr;
import unnamed.qw;
import unnamed.sr;
import unnamed.ur;

public class ContainerGenerator extends ContainerExtended {
    /**
     * Last values sent or received for bar 0 (xynergy) and bar 1 (heat); b compares against these
     * to skip unchanged updates.
     */
    public int c_xynergy;
    public int c_heat;
    private MultiGenerator generator;

    public ContainerGenerator(qw inventoryPlayer, MultiGenerator generator) {
        this.generator = generator;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                a(new sr(generator, i * 3 + j, 44 + j * 18, 24 + i * 18) {
                    @Override
                    public boolean a(ur itemstack) {
                        return anr.a(itemstack) > 0;
                    }
                }); // Input
            }
        }

        a(new sr(generator, 9, 143, 59) {
            @Override
            public boolean a(ur itemstack) {
                return itemstack.b() instanceof IItemPowerSource;
            }
        }); // Power Core

        bindPlayerInventory(inventoryPlayer, 8, 93);
    }

    @Override
    public boolean doMergeStackAreas(int slotno, ur stack) {
        if (stack == null) {
            return false;
        }
        // Indices below 10 go to 10 to 45. Any other stack goes to 0 to 8 if anr.a is positive,
        // else to 9 if it is a power source, else nowhere.
        if (slotno < 10) {
            return a(stack, 10, 46, false);
        } else if (anr.a(stack) > 0) {
            return a(stack, 0, 9, false);
        } else if (stack.b() instanceof IItemPowerSource) {
            return a(stack, 9, 10, false);
        }
        return false;
    }

    @Override
    public void b(int barID, int value) {
        switch (barID) {
            case 0:
                c_xynergy = value;
                break;
            case 1:
                c_heat = value;
                break;
            default:
        }
    }

    @Override
    public void b() {
        super.b();
        // Scaled by 100 and truncated, so a stored 0.375 becomes 37 and changes under 0.01 send
        // nothing.
        int s_xynergy = (int) ((generator.turbine.getConductor().getStoredXynergy()) * 100.0F);
        if (s_xynergy != c_xynergy) {
            c_xynergy = s_xynergy;
            sendProgressBarUpdate(0, c_xynergy);
        }

        // Heat is truncated to an int, so only whole-unit changes trigger bar 1.
        int s_heat = (int) (generator.getHeat());
        if (s_heat != c_heat) {
            c_heat = s_heat;
            sendProgressBarUpdate(1, c_heat);
        }
    }
}
