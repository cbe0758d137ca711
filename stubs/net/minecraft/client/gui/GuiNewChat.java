// Stand-in for the game (Minecraft 1.12.2 with Forge), not the game's code: see README.md.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

/** Chat lines, newest first; a non-zero id replaces the line that has it. */
public class GuiNewChat {
    private final List<String> lines = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();

    public void func_146234_a(ITextComponent component, int id) {
        int old = ids.indexOf(id);
        if (id != 0 && old >= 0) {
            ids.remove(old);
            lines.remove(old);
        }
        ids.add(0, id);
        lines.add(0, component.func_150254_d());
        System.out.println("[CHAT] " + component.func_150254_d());
    }

    public List<String> getLines() {
        return lines;
    }
}
