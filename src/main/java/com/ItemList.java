package com;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItemList {
   private final List items;

   public ItemList(@NotNull LinkMatch item) {
      this(List.of(item));
   }

   public ItemList(@NotNull List items) {
      this.items = items;
   }

   public List getItems() {
      return this.items;
   }
}
