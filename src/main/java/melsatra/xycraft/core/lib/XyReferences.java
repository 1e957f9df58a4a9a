package melsatra.xycraft.core.lib;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

/**
 * Shared constants of the XyCraft mods.
 */
public class XyReferences
{
    /**
     * GUI ids; the ordinal is the id sent between client and server, so new entries go at the
     * end.
     */
    public static enum EnumXyGuiID
    {
        ENGINEERING_TABLE,
        VALVE,
        GENERATOR,
        CUTTER,
        CRUSHER,
        INFERNOCHAMBER,
        COOLINGCHAMBER,
        FABRICATOR
    }

    public static class FormatText
    {
        /**
         * Chat formatting codes; toString gives the code itself, so a constant can be joined to a
         * string directly.
         */
        public static enum EnumFormatting
        {
            BLACK('0'),
            DARK_BLUE('1'),
            DARK_GREEN('2'),
            DARK_AQUA('3'),
            DARK_RED('4'),
            PURPLE('5'),
            GOLD('6'),
            GREY('7'),
            DARK_GREY('8'),
            BLUE('9'),
            LIME_GREEN('a'),
            AQUA('b'),
            RED('c'),
            PINK('d'),
            YELLOW('e'),
            WHITE('f'),
            OBFUSCATED('k'),
            BOLD('l'),
            STRIKETHROUGH('m'),
            UNDERLINE('n'),
            ITALIC('o'),
            RESET('r');

            private final String code;

            private EnumFormatting(char c)
            {
                code = "\u00a7" + c;
            }

            @Override
            public String toString()
            {
                return code;
            }
        }

        public static String getPrefix(EnumFormatting... formats)
        {
            StringBuilder s = new StringBuilder();
            for(EnumFormatting f : formats)
            {
                s.append(f);
            }
            return s.toString();
        }

        /**
         * The text in the given formats, followed by a reset so the formats end with it.
         */
        public static String formatS(String text, EnumFormatting... formats)
        {
            return getPrefix(formats) + text + EnumFormatting.RESET;
        }
    }

    public static class Textures
    {
        public static final String machinesItemSprites = "/melsatra/xycraft/machines/sprites/sprite_items.png";
    }

    /**
     * The five xychoridite colours by metadata: blue, green, red, dark, light.
     */
    public static Colour[] xyColors =
    {
        new ColourRGBA(0x2050FFFF),
        new ColourRGBA(0x20E040FF),
        new ColourRGBA(0xFF3020FF),
        new ColourRGBA(0x303040FF),
        new ColourRGBA(0xF0F0FFFF)
    };

    /**
     * Interface control colours; entry 0 is the item form of the item interface.
     */
    public static Colour[] controlColor =
    {
        new ColourRGBA(0xFFB020FF),
        new ColourRGBA(0x20B0FFFF)
    };
}
