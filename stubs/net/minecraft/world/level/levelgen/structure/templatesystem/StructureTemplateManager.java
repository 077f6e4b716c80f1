// Host stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.resources.*;

/**
 * Looks up the map only.
 */
public record StructureTemplateManager(Map<Identifier, StructureTemplate> templates) {
    public Optional<StructureTemplate> get(Identifier id) { return Optional.ofNullable(templates.get(id)); }
}
