package org.alvenex;

public interface TagVisitor extends BaseTagVisitor {

  /**
   * Visits a string tag.
   */
  Object visitString(StringTag tag) throws Throwable;

  /**
   * Visits a list tag.
   */
  Object visitList(ListTag tag) throws Throwable;

  /**
   * Visits a compound tag.
   */
  Object visitCompound(CompoundTag tag) throws Throwable;
}
