// Host stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.world.level.block.*;

public class StructurePlaceSettings {
    Rotation rotation = Rotation.NONE;
    Mirror mirror = Mirror.NONE;
    final List<BlockIgnoreProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings setRotation(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings setMirror(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    public StructurePlaceSettings addProcessor(BlockIgnoreProcessor processor) {
        processors.add(processor);
        return this;
    }

    /**
     * Drops the flag; Minecraft stores it to skip the template's entities.
     */
    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) {
        return this;
    }
}
