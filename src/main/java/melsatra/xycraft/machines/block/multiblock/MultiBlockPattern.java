/*
 * Describes a structure as a width x height x depth grid of matcher indices, relative to a minimum
 * corner. The fill methods paint regions of the grid with an index. recognise then tests each cell
 * with a non-negative index against its matcher in the world, and add or addAndConvert registers
 * the cells' positions with a MultiBlock. The value -2, which every cell starts with, is ignored
 * by all three; -1 is skipped by recognise but still added, so any block there counts as part of
 * the structure.
 */
package melsatra.xycraft.machines.block.multiblock;

import java.io.PrintStream;

import unnamed.yc;

public class MultiBlockPattern
{
    /**
     * A cell value i selects matchers[i]; a value at or beyond the array length throws in
     * recognise.
     */
    public MultiBlockMatcher[] matchers;
    /**
     * Indexed [x][y][z] as offsets from the minimum corner.
     */
    public int[][][] pattern;
    public final int width;
    public final int height;
    public final int depth;

    public MultiBlockPattern(int width, int height, int depth, MultiBlockMatcher[] matchers) {
        this.pattern = new int[width][height][depth];
        // Every cell starts outside the structure.
        fill(0, 0, 0, width - 1, height - 1, depth - 1, -2);
        this.matchers = matchers;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    /**
     * Bounds are inclusive on every axis.
     */
    public void fill(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        for (int x = minx; x <= maxx; x++) {
            for (int y = miny; y <= maxy; y++) {
                for (int z = minz; z <= maxz; z++) {
                    pattern[x][y][z] = match;
                }
            }
        }
    }

    /**
     * Paints the six faces without their edges and corners: each side starts from the interior
     * range, moves its own axis out to min or max, and collapses that axis to one plane. For a
     * 0..4 cube, side 0 covers x = 0, y 1..3, z 1..3, which is 9 cells, 54 in all.
     */
    public void fillFaces(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        for (int s = 0; s < 6; s++) {
            int[] ebound = new int[]{minx + 1, maxx - 1, miny + 1, maxy - 1, minz + 1, maxz - 1};
            if (s % 2 == 0) {
                ebound[s]--;
            } else {
                ebound[s]++;
            }

            ebound[s ^ 1] = ebound[s];

            for (int x = ebound[0]; x <= ebound[1]; x++) {
                for (int y = ebound[2]; y <= ebound[3]; y++) {
                    for (int z = ebound[4]; z <= ebound[5]; z++) {
                        pattern[x][y][z] = match;
                    }
                }
            }
        }
    }

    /**
     * Paints the twelve edges without the eight corners; in a 0..4 cube each edge gets 3 cells, 36
     * in all.
     */
    public void fillEdges(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        int[] ebound = new int[]{minx + 1, maxx - 1, miny + 1, maxy - 1, minz + 1, maxz - 1};
        for (int x = ebound[0]; x <= ebound[1]; x++) {
            pattern[x][miny][minz] = match;
            pattern[x][miny][maxz] = match;
            pattern[x][maxy][minz] = match;
            pattern[x][maxy][maxz] = match;
        }
        for (int y = ebound[2]; y <= ebound[3]; y++) {
            pattern[minx][y][minz] = match;
            pattern[minx][y][maxz] = match;
            pattern[maxx][y][minz] = match;
            pattern[maxx][y][maxz] = match;
        }
        for (int z = ebound[4]; z <= ebound[5]; z++) {
            pattern[minx][miny][z] = match;
            pattern[minx][maxy][z] = match;
            pattern[maxx][miny][z] = match;
            pattern[maxx][maxy][z] = match;
        }
    }

    /**
     * Like fillEdges, but the vertical edges run the full miny..maxy, which also paints the
     * corners: a 0..4 cube gets 44 cells.
     */
    public void fillFrame(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        int[] ebound = new int[]{minx + 1, maxx - 1, miny, maxy, minz + 1, maxz -1};
        for (int x = ebound[0]; x <= ebound[1]; x++) {
            pattern[x][miny][minz] = match;
            pattern[x][miny][maxz] = match;
            pattern[x][maxy][minz] = match;
            pattern[x][maxy][maxz] = match;
        }
        for (int y = ebound[2]; y <= ebound[3]; y++) {
            pattern[minx][y][minz] = match;
            pattern[minx][y][maxz] = match;
            pattern[maxx][y][minz] = match;
            pattern[maxx][y][maxz] = match;
        }
        for (int z = ebound[4]; z <= ebound[5]; z++) {
            pattern[minx][miny][z] = match;
            pattern[minx][maxy][z] = match;
            pattern[maxx][miny][z] = match;
            pattern[maxx][maxy][z] = match;
        }
    }

    /**
     * Paints every boundary cell. After the two x faces the x range shrinks by one, and after the
     * two y faces the y range does, so later faces skip cells already painted: a 5x5x5 shell is 50
     * + 30 + 18 = 98 cells.
     */
    public void fillCuboidShell(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        for (int s = 0; s < 6; s++) {
            int[] ebound = new int[]{minx, maxx, miny, maxy, minz, maxz};
            ebound[s ^ 1] = ebound[s];

            for (int x = ebound[0]; x <= ebound[1]; x++) {
                for (int y = ebound[2]; y <= ebound[3]; y++) {
                    for (int z = ebound[4]; z <= ebound[5]; z++) {
                        pattern[x][y][z] = match;
                    }
                }
            }
            if (s == 1) {
                minx++;
                maxx--;
            } else if (s == 3) {
                miny++;
                maxy--;
            }
        }
    }

    public void fillCorners(int minx, int miny, int minz, int maxx, int maxy, int maxz, int match) {
        pattern[minx][miny][minz] = match;
        pattern[minx][miny][maxz] = match;
        pattern[minx][maxy][minz] = match;
        pattern[minx][maxy][maxz] = match;
        pattern[maxx][miny][minz] = match;
        pattern[maxx][miny][maxz] = match;
        pattern[maxx][maxy][minz] = match;
        pattern[maxx][maxy][maxz] = match;
    }

    /**
     * Offsets the grid by the given minimum corner and stops at the first failing cell; negative
     * cells are never checked.
     */
    public boolean recognise(yc world, int minx, int miny, int minz) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = 0; z < depth; z++) {
                    int id = pattern[x][y][z];
                    if (id < 0) {
                        continue;
                    }
                    if (!matchers[id].matches(world, x + minx, y + miny, z + minz)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void addAndConvert(MultiBlock multiBlock, int minx, int miny, int minz) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = 0; z < depth; z++) {
                    // Keeps -1 cells, which recognise ignored, so they still join the structure.
                    if (pattern[x][y][z] < -1) {
                        continue;
                    }
                    multiBlock.addAndConvert(x + minx, y + miny, z + minz);
                }
            }
        }
    }

    /**
     * Prints one block per y layer, with a row per x and a character per z. Negative cells print
     * as '?', and indices above 9 print as several digits with no separator.
     */
    public void print(PrintStream out) {
        String s1 = "";
        for (int i = 0; i < pattern[0][0].length; i++) {
            s1 += '-';
        }
        out.println(s1);
        for (int c = 0; c < pattern[0].length; c++) {
            out.println("y:" + c);
            for (int i = 0; i < pattern.length; i++) {
                String s = "";
                for (int k = 0; k < pattern[0][0].length; k++) {
                    int j = pattern[i][c][k];
                    if (j < 0) {
                        s += '?';
                    } else {
                        s += j;
                    }
                }

                out.println(s);
            }
        }
        out.println(s1);
    }

    /**
     * Selects the same cells as addAndConvert, but records the positions without converting
     * blocks.
     */
    public void add(MultiBlock multiBlock, int minx, int miny, int minz) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = 0; z < depth; z++) {
                    if (pattern[x][y][z] < -1) {
                        continue;
                    }
                    multiBlock.add(x + minx, y + miny, z + minz);
                }
            }
        }
    }
}
