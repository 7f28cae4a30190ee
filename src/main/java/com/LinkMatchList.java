/*
 * Wraps a list of LinkMatch items; the single-item constructor stores an unmodifiable one-element
 * list built by List.of.
 */
package com;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LinkMatchList {
   private final List items;

   public LinkMatchList(@NotNull LinkMatch item) {
      this(List.of(item));
   }

   public LinkMatchList(@NotNull List items) {
      this.items = items;
   }

   public List getItems() {
      return this.items;
   }
}
