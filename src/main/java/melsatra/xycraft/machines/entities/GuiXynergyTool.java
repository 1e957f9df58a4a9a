/*
 * A text-entry screen that shows the current Xynergy value and the text typed so far. When Enter
 * is pressed it parses that text as an integer and sends it with MachineCPH.sendXynergyToolAmount.
 */
package melsatra.xycraft.machines.entities;

import net.minecraft.client.Minecraft;

import melsatra.xycraft.machines.handler.MachineCPH;

import unnamed.aul;

public class GuiXynergyTool extends aul {
    String newXynergy = "";

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);
        b(l, "Xynergy: " + Minecraft.x().g.bS().j(), g / 2 - 20, 40, -1);
        b(l, "New Xynergy: " + newXynergy, g / 2 - 20, 80, -1);
    }

    protected void a(char typedChar, int keyCode) {
        // key code 1 is escape, 14 is backspace
        if (keyCode == 1) {
            f.h();
        } else if (typedChar == '\r') {
            try {
                // Empty, non-numeric or out-of-range text makes parseInt throw, the exception is
                // swallowed and nothing is sent, yet the field is cleared either way.
                int newAmount = Integer.parseInt(newXynergy);
                MachineCPH.sendXynergyToolAmount(newAmount);
            } catch (Exception e) {
            }
            newXynergy = "";
        } else if (keyCode == 14) {
            // Backspace on empty text does nothing.
            if (newXynergy.length() > 0)
                newXynergy = newXynergy.substring(0, newXynergy.length() - 1);
        } else if (typedChar != 0)
            newXynergy += typedChar;
    }

    public boolean f() {
        return false;
    }
}
