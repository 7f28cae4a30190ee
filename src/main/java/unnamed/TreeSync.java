package unnamed;

import com.JsonArray;
import com.JsonObject;
import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class TreeSync {
   private static final String[] strings;
   private static final String[] stringCache;
   private static final long[] longKeys;
   private static final Integer[] intCache;

   public static void pushTree(JsonArray array) {
      try {
         Object[] parseArgs = StringDecoder.packArgs(array);
         Method parseMethod = StringDecoder.getMethod(555841273766489448L);
         ArrayList parsed;
         try {
            parsed = (ArrayList) parseMethod.invoke(null, parseArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] ownerArgs = StringDecoder.noArgs();
         Method ownerMethod = StringDecoder.getMethod(270389152141252877L);
         Object owner;
         try {
            owner = ownerMethod.invoke(null, ownerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] holderArgs = StringDecoder.noArgs();
         Method holderMethod = StringDecoder.getMethod(306266403902896148L);
         Object holder;
         try {
            holder = holderMethod.invoke(owner, holderArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] currentArgs = StringDecoder.noArgs();
         Method currentMethod = StringDecoder.getMethod(518875030097846779L);
         ArrayList current;
         try {
            current = (ArrayList) currentMethod.invoke(holder, currentArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] filterArgs = StringDecoder.packArgs(parsed, current);
         Method filterMethod = StringDecoder.getMethod(469700102995215773L);
         ArrayList filtered;
         try {
            filtered = (ArrayList) filterMethod.invoke(null, filterArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] nextOwnerArgs = StringDecoder.noArgs();
         Method nextOwnerMethod = StringDecoder.getMethod(270389152141252877L);
         Object nextOwner;
         try {
            nextOwner = nextOwnerMethod.invoke(null, nextOwnerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] nextHolderArgs = StringDecoder.noArgs();
         Method nextHolderMethod = StringDecoder.getMethod(306266403902896148L);
         Object nextHolder;
         try {
            nextHolder = nextHolderMethod.invoke(nextOwner, nextHolderArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] storeArgs = StringDecoder.packArgs(filtered);
         Method storeMethod = StringDecoder.getMethod(482439858102463037L);
         try {
            storeMethod.invoke(nextHolder, storeArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static ArrayList filterNew(ArrayList current, ArrayList incoming) {
      try {
         Object[] compareArgs = StringDecoder.packArgs(current, incoming, new Item());
         Method compareMethod = StringDecoder.getMethod(212474312414779304L);
         ArrayList merged;
         try {
            merged = (ArrayList) compareMethod.invoke(null, compareArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         ArrayList kept = new ArrayList<>();
         int[] tokens = FilterTreePanel.getTokens();
         Iterator iterator = merged.iterator();

         while (iterator.hasNext()) {
            Item item = (Item) iterator.next();
            Object[] checkArgs = StringDecoder.packArgs(item);
            Method checkMethod = StringDecoder.getMethod(366543685241882690L);
            boolean flagged;
            try {
               flagged = (Boolean) checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (tokens != null) {
               return merged;
            }

            if (tokens == null && !flagged) {
               kept.add(item);
            }

            if (tokens != null) {
               break;
            }
         }

         merged = kept;
         Object[] finishArgs = StringDecoder.packArgs(merged, current, incoming);
         Method finishMethod = StringDecoder.getMethod(435622865167251575L);
         try {
            finishMethod.invoke(null, finishArgs);
            return merged;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static void mergeInto(ArrayList items, ArrayList previous, ArrayList updated) {
      try {
         HashSet shared = new HashSet<>();
         HashMap oldByKey = new HashMap<>();
         HashMap newByKey = new HashMap<>();
         ArrayList pending = new ArrayList<>();
         int[] tokens = FilterTreePanel.getTokens();
         Iterator groupIterator = previous.iterator();
         Iterator childIterator;
         collectOld:
         while (true) {
            if (groupIterator.hasNext()) {
               Item group = (Item) groupIterator.next();
               Object[] childrenArgs = StringDecoder.noArgs();
               Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
               ArrayList children;
               try {
                  children = (ArrayList) childrenMethod.invoke(group, childrenArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               childIterator = children.iterator();
               if (tokens != null) {
                  break;
               }
               Iterator oldChildren = childIterator;
               while (oldChildren.hasNext()) {
                  TreeSyncNode child = (TreeSyncNode) oldChildren.next();
                  Object[] keyArgs = StringDecoder.noArgs();
                  Method keyMethod = StringDecoder.getMethod(194080076253066315L);
                  String key;
                  try {
                     key = (String) keyMethod.invoke(child, keyArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  oldByKey.put(key, child);
                  if (tokens != null) {
                     continue collectOld;
                  }

                  if (tokens != null) {
                     break;
                  }
               }

               if (tokens == null) {
                  continue;
               }
            }
            childIterator = updated.iterator();
            break;
         }

         Iterator newIterator = childIterator;
         collectNew:
         while (true) {
            boolean hasNext = newIterator.hasNext();
            Iterator nextIterator;
            scanNew:
            while (true) {
               if (hasNext) {
                  Item group = (Item) newIterator.next();
                  Object[] childrenArgs = StringDecoder.noArgs();
                  Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
                  ArrayList children;
                  try {
                     children = (ArrayList) childrenMethod.invoke(group, childrenArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  nextIterator = children.iterator();
                  if (tokens != null) {
                     break;
                  }
                  Iterator newChildren = nextIterator;
                  while (newChildren.hasNext()) {
                     TreeSyncNode child = (TreeSyncNode) newChildren.next();
                     Object[] keyArgs = StringDecoder.noArgs();
                     Method keyMethod = StringDecoder.getMethod(194080076253066315L);
                     String key;
                     try {
                        key = (String) keyMethod.invoke(child, keyArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     newByKey.put(key, child);
                     Object[] lookupArgs = StringDecoder.noArgs();
                     Method lookupMethod = StringDecoder.getMethod(194080076253066315L);
                     String lookupKey;
                     try {
                        lookupKey = (String) lookupMethod.invoke(child, lookupArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     hasNext = oldByKey.containsKey(lookupKey);
                     if (tokens != null) {
                        continue scanNew;
                     }

                     if (tokens == null) {
                        if (hasNext) {
                           Object[] sharedArgs = StringDecoder.noArgs();
                           Method sharedMethod = StringDecoder.getMethod(194080076253066315L);
                           String sharedKey;
                           try {
                              sharedKey = (String) sharedMethod.invoke(child, sharedArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                           shared.add(sharedKey);
                           if (tokens != null) {
                              pending.add(child);
                           }
                        } else {
                           pending.add(child);
                        }
                     }

                     if (tokens != null) {
                        break;
                     }
                  }

                  if (tokens == null) {
                     continue collectNew;
                  }
               }
               nextIterator = previous.iterator();
               break;
            }

            Iterator removedIterator = nextIterator;
            collectRemoved:
            while (true) {
               boolean found = removedIterator.hasNext();
               Iterator keyIterator;
               scanRemoved:
               while (true) {
                  if (found) {
                     Item group = (Item) removedIterator.next();
                     Object[] childrenArgs = StringDecoder.noArgs();
                     Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
                     ArrayList children;
                     try {
                        children = (ArrayList) childrenMethod.invoke(group, childrenArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     keyIterator = children.iterator();
                     if (tokens != null) {
                        break;
                     }
                     Iterator removedChildren = keyIterator;
                     while (removedChildren.hasNext()) {
                        TreeSyncNode child = (TreeSyncNode) removedChildren.next();
                        Object[] keyArgs = StringDecoder.noArgs();
                        Method keyMethod = StringDecoder.getMethod(194080076253066315L);
                        String key;
                        try {
                           key = (String) keyMethod.invoke(child, keyArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        found = newByKey.containsKey(key);
                        if (tokens != null) {
                           continue scanRemoved;
                        }

                        if (tokens == null && !found) {
                           pending.add(child);
                        }

                        if (tokens != null) {
                           break;
                        }
                     }

                     if (tokens == null) {
                        continue collectRemoved;
                     }
                  }
                  keyIterator = oldByKey.keySet().iterator();
                  break;
               }

               Iterator keys = keyIterator;
               while (true) {
                  if (keys.hasNext()) {
                     TreeSyncNode oldChild = (TreeSyncNode) oldByKey.get((String) keys.next());
                     if (tokens != null) {
                        break;
                     }

                     if (tokens == null) {
                        continue;
                     }
                  }
                  keys = newByKey.keySet().iterator();
                  break;
               }

               while (keys.hasNext()) {
                  if ((TreeSyncNode) newByKey.get((String) keys.next()) != null) {
                  }
                  if (tokens != null) {
                     break;
                  }
               }

               Object[] resolveArgs = StringDecoder.packArgs(previous, updated, new TreeSyncNode(), oldByKey,
                                                              newByKey, shared, pending);
               Method resolveMethod = StringDecoder.getMethod(458116842536415420L);
               ArrayList resolved;
               try {
                  resolved = (ArrayList) resolveMethod.invoke(null, resolveArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               ArrayList result = resolved;
               for (TreeSyncNode child : (ArrayList<TreeSyncNode>) result) {
                  if (tokens != null) {
                     break;
                  }
               }

               HashMap itemsByKey = new HashMap<>();
               Iterator cursor = items.iterator();
               while (true) {
                  if (cursor.hasNext()) {
                     Item item = (Item) cursor.next();
                     Object[] keyArgs = StringDecoder.noArgs();
                     Method keyMethod = StringDecoder.getMethod(194080076253066315L);
                     String key;
                     try {
                        key = (String) keyMethod.invoke(item, keyArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     itemsByKey.put(key, item);
                     if (tokens != null) {
                        break;
                     }

                     if (tokens == null) {
                        continue;
                     }
                  }
                  cursor = items.iterator();
                  break;
               }

               while (true) {
                  if (cursor.hasNext()) {
                     Item item = (Item) cursor.next();
                     Object[] childrenArgs = StringDecoder.noArgs();
                     Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
                     ArrayList children;
                     try {
                        children = (ArrayList) childrenMethod.invoke(item, childrenArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     children.clear();
                     if (tokens != null) {
                        break;
                     }

                     if (tokens == null) {
                        continue;
                     }
                  }
                  cursor = result.iterator();
                  break;
               }

               TreeSyncNode current = null;
               Object match = null;
               int phase;
               while (true) {
                  if (cursor.hasNext()) {
                     current = (TreeSyncNode) cursor.next();
                     TreeSyncNode parentSource = current;
                     Object[] parentArgs = StringDecoder.noArgs();
                     Method parentMethod = StringDecoder.getMethod(413442976446181537L);
                     String parentKey;
                     try {
                        parentKey = (String) parentMethod.invoke(parentSource, parentArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Item parent = (Item) itemsByKey.get(parentKey);
                     match = parent;
                     if (tokens != null) {
                        phase = 1;
                        break;
                     }

                     if (match != null) {
                        Object[] flagArgs = StringDecoder.packArgs(current);
                        Method flagMethod = StringDecoder.getMethod(366543685241882690L);
                        boolean flagged;
                        try {
                           flagged = (Boolean) flagMethod.invoke(null, flagArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if (tokens == null && !flagged) {
                           Object[] parentChildrenArgs = StringDecoder.noArgs();
                           Method parentChildrenMethod = StringDecoder.getMethod(408177353860141270L);
                           ArrayList parentChildren;
                           try {
                              parentChildren = (ArrayList) parentChildrenMethod.invoke(parent, parentChildrenArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                           parentChildren.add(current);
                        }
                     }

                     if (tokens == null) {
                        continue;
                     }
                  }
                  cursor = items.iterator();
                  while (true) {
                     if (cursor.hasNext()) {
                        Item item = (Item) cursor.next();
                        Object[] childrenArgs = StringDecoder.noArgs();
                        Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
                        ArrayList children;
                        try {
                           children = (ArrayList) childrenMethod.invoke(item, childrenArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] sortArgs = StringDecoder.packArgs(children);
                        Method sortMethod = StringDecoder.getMethod(126626936328477255L);
                        try {
                           sortMethod.invoke(null, sortArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if (tokens != null) {
                           phase = 0;
                           break;
                        }

                        if (tokens == null) {
                           continue;
                        }
                     }
                     cursor = result.iterator();
                     phase = 0;
                     break;
                  }
                  break;
               }

               while (true) {
                  if (phase != 0) {
                     TreeSyncNode oldChild = (TreeSyncNode) match;
                     TreeSyncNode source = current;
                     Object[] keyArgs = StringDecoder.noArgs();
                     Method keyMethod = StringDecoder.getMethod(194080076253066315L);
                     String currentKey;
                     try {
                        currentKey = (String) keyMethod.invoke(source, keyArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Object counterpart = newByKey.get(currentKey);
                     TreeSyncNode counterpartChild = (TreeSyncNode) counterpart;
                     slots:
                     while (true) {
                        int start = (oldChild != null ? 1 : 0) & ((TreeSyncNode) counterpart != null ? 1 : 0);
                        if (tokens == null) {
                           if (start == 0) {
                              break;
                           }
                           start = 0;
                        }
                        int slot = start;
                        while (slot < StringDecoder.getField(216182060077896093L).getInt(null)) {
                           String slotKey = "" + (slot + 1);
                           Object[] oldSlotArgs = StringDecoder.packArgs(slotKey);
                           Method oldSlotMethod = StringDecoder.getMethod(242040625560871861L);
                           EntryList oldList;
                           try {
                              oldList = (EntryList) oldSlotMethod.invoke(oldChild, oldSlotArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                           Object[] newSlotArgs = StringDecoder.packArgs(slotKey);
                           Method newSlotMethod = StringDecoder.getMethod(242040625560871861L);
                           EntryList newList;
                           try {
                              newList = (EntryList) newSlotMethod.invoke(counterpartChild, newSlotArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                           counterpart = oldList;
                           if (tokens != null) {
                              continue slots;
                           }
                           merge:
                           {
                              if (tokens == null) {
                                 if (counterpart != null) {
                                    counterpart = newList;
                                    if (tokens == null) {
                                       if (counterpart != null) {
                                          Object[] oldEntriesArgs = StringDecoder.noArgs();
                                          Method oldEntriesMethod = StringDecoder.getMethod(596400151700218172L);
                                          Object oldEntries;
                                          try {
                                             oldEntries = oldEntriesMethod.invoke(oldList, oldEntriesArgs);
                                          } catch (InvocationTargetException e) {
                                             throw e.getTargetException();
                                          }
                                          Object[] newEntriesArgs = StringDecoder.noArgs();
                                          Method newEntriesMethod = StringDecoder.getMethod(596400151700218172L);
                                          Object newEntries;
                                          try {
                                             newEntries = newEntriesMethod.invoke(newList, newEntriesArgs);
                                          } catch (InvocationTargetException e) {
                                             throw e.getTargetException();
                                          }
                                          Object[] combineArgs = StringDecoder.packArgs(oldEntries, newEntries);
                                          Method combineMethod = StringDecoder.getMethod(357523341468946780L);
                                          ArrayList combined;
                                          try {
                                             combined = (ArrayList) combineMethod.invoke(null, combineArgs);
                                          } catch (InvocationTargetException e) {
                                             throw e.getTargetException();
                                          }
                                          EntryList target = oldList;
                                          Object[] storeArgs = StringDecoder.packArgs(combined);
                                          Method storeMethod = StringDecoder.getMethod(228847008563462370L);
                                          try {
                                             storeMethod.invoke(target, storeArgs);
                                             break merge;
                                          } catch (InvocationTargetException e) {
                                             throw e.getTargetException();
                                          }
                                       }
                                       counterpart = oldList;
                                    }
                                 } else {
                                    counterpart = oldList;
                                 }
                              }

                              if (tokens == null) {
                                 if (counterpart == null) {
                                    break merge;
                                 }
                                 counterpart = newList;
                              }

                              if (tokens == null) {
                                 if (counterpart == null) {
                                    counterpart = oldList;
                                 }
                              }
                           }
                           slot++;
                           if (tokens != null) {
                              break;
                           }
                        }
                        break;
                     }

                     if (tokens != null) {
                        return;
                     }
                     phase = 0;
                     continue;
                  }

                  if (!cursor.hasNext()) {
                     return;
                  }

                  current = (TreeSyncNode) cursor.next();
                  TreeSyncNode lookupSource = current;
                  Object[] lookupArgs = StringDecoder.noArgs();
                  Method lookupMethod = StringDecoder.getMethod(194080076253066315L);
                  String lookupKey;
                  try {
                     lookupKey = (String) lookupMethod.invoke(lookupSource, lookupArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  match = oldByKey.get(lookupKey);
                  phase = 1;
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static ArrayList toItems(JsonArray array) {
      try {
         int[] tokens = FilterTreePanel.getTokens();
         ArrayList result = new ArrayList<>();
         int[] itemOrder = null;
         int useOrder = 0;
         JsonArray source = array;
         ordering:
         {
            if (tokens == null) {
               if (source.size() <= 0) {
                  break ordering;
               }
               source = array;
            }
            int hasOrder = source.getObject(0).containsKey(decodeString(-8585, 16722)) ? 1 : 0;
            if (tokens == null) {
               if (hasOrder != 0) {
                  break ordering;
               }
               useOrder = 1;
               hasOrder = array.size();
            }
            Object[] orderArgs = StringDecoder.packArgs(hasOrder);
            Method orderMethod = StringDecoder.getMethod(500045436464195984L);
            try {
               itemOrder = (int[]) orderMethod.invoke(null, orderArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }

         int itemIndex = 0;
         outer:
         while (true) {
            int bound = itemIndex;
            itemLoop:
            while (bound < array.size()) {
               Item item = new Item();
               result.add(item);
               JsonObject object = array.getObject(itemIndex);
               Object[] initArgs = StringDecoder.packArgs(item, object);
               Method initMethod = StringDecoder.getMethod(272456164038541053L);
               try {
                  initMethod.invoke(null, initArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] nameArgs = StringDecoder.packArgs(object.getString(decodeString(-8592, 24204)));
               Method nameMethod = StringDecoder.getMethod(193904661956891993L);
               try {
                  nameMethod.invoke(item, nameArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               String groupId = object.getString(decodeString(-8586, -1718));
               Object[] idArgs = StringDecoder.packArgs(groupId);
               Method idMethod = StringDecoder.getMethod(416906230259364838L);
               try {
                  idMethod.invoke(item, idArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               if (tokens != null) {
                  return result;
               }
               int order = useOrder;
               int position;
               if (tokens == null) {
                  if (order != 0) {
                     position = itemOrder[itemIndex];
                     if (tokens != null) {
                        order = object.getInt(decodeString(-8585, 16722));
                        position = order;
                     }
                  } else {
                     order = object.getInt(decodeString(-8585, 16722));
                     position = order;
                  }
               } else {
                  position = order;
               }
               Object[] positionArgs = StringDecoder.packArgs(position);
               Method positionMethod = StringDecoder.getMethod(470936572593593753L);
               try {
                  positionMethod.invoke(item, positionArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               JsonArray children = object.getArray(decodeString(-8588, 28666));
               int[] childOrder = null;
               int useChildOrder = 0;
               JsonArray childSource = children;
               childOrdering:
               {
                  if (tokens == null) {
                     if (childSource.size() <= 0) {
                        break childOrdering;
                     }
                     childSource = children;
                  }
                  JsonObject first = childSource.getObject(0);
                  int flag = first.containsKey(decodeString(-8585, 16722)) ? 1 : 0;
                  check:
                  {
                     if (tokens == null) {
                        if (flag == 0) {
                           useChildOrder = 1;
                           if (tokens == null) {
                              flag = useChildOrder;
                              break check;
                           }
                        }
                        flag = first.getInt(decodeString(-8585, 16722));
                     }
                     if (tokens == null) {
                        if (flag == 0) {
                           useChildOrder = 1;
                        }
                        flag = useChildOrder;
                     }
                  }
                  if (tokens == null) {
                     if (flag == 0) {
                        break childOrdering;
                     }
                     flag = children.size();
                  }
                  Object[] childOrderArgs = StringDecoder.packArgs(flag);
                  Method childOrderMethod = StringDecoder.getMethod(500045436464195984L);
                  try {
                     childOrder = (int[]) childOrderMethod.invoke(null, childOrderArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }

               int childIndex = 0;
               while (childIndex < children.size()) {
                  JsonObject child = children.getObject(childIndex);
                  String content = child.getString(decodeString(-8584, -2347));
                  String childName = child.getString(decodeString(-8592, 24204));
                  String childId = child.getString(decodeString(-8586, -1718));
                  int enabled = 1;
                  bound = child.containsKey(decodeString(-8587, 26368)) ? 1 : 0;
                  if (tokens != null) {
                     continue itemLoop;
                  }
                  if (tokens == null) {
                     if (bound != 0) {
                        bound = child.getBoolean(decodeString(-8587, 26368)) ? 1 : 0;
                        enabled = bound;
                     }
                  } else {
                     enabled = bound;
                  }
                  TreeSyncNode entry = new TreeSyncNode();
                  Object[] childInitArgs = StringDecoder.packArgs(entry, child);
                  Method childInitMethod = StringDecoder.getMethod(272456164038541053L);
                  try {
                     childInitMethod.invoke(null, childInitArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] contentArgs = StringDecoder.packArgs(content);
                  Method contentMethod = StringDecoder.getMethod(372027305840941998L);
                  try {
                     contentMethod.invoke(entry, contentArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] childNameArgs = StringDecoder.packArgs(childName);
                  Method childNameMethod = StringDecoder.getMethod(193904661956891993L);
                  try {
                     childNameMethod.invoke(entry, childNameArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] enabledArgs = StringDecoder.packArgs(enabled != 0);
                  Method enabledMethod = StringDecoder.getMethod(533048980031250758L);
                  try {
                     enabledMethod.invoke(entry, enabledArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] parentArgs = StringDecoder.packArgs(groupId);
                  Method parentMethod = StringDecoder.getMethod(579965879482954180L);
                  try {
                     parentMethod.invoke(entry, parentArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] childIdArgs = StringDecoder.packArgs(childId);
                  Method childIdMethod = StringDecoder.getMethod(416906230259364838L);
                  try {
                     childIdMethod.invoke(entry, childIdArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  int childFlag = useChildOrder;
                  int childPosition;
                  if (tokens == null) {
                     if (childFlag != 0) {
                        childPosition = childOrder[childIndex];
                        if (tokens != null) {
                           childFlag = child.getInt(decodeString(-8585, 16722));
                           childPosition = childFlag;
                        }
                     } else {
                        childFlag = child.getInt(decodeString(-8585, 16722));
                        childPosition = childFlag;
                     }
                  } else {
                     childPosition = childFlag;
                  }
                  Object[] childPositionArgs = StringDecoder.packArgs(childPosition);
                  Method childPositionMethod = StringDecoder.getMethod(470936572593593753L);
                  try {
                     childPositionMethod.invoke(entry, childPositionArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  boolean hasSlots = child.containsKey(decodeString(-8578, 28192));
                  slotsBlock:
                  {
                     if (tokens == null) {
                        if (hasSlots) {
                           Iterator slotIterator = child.getArrayMap(decodeString(-8578, 28192)).entrySet().iterator();
                           slotLoop:
                           while (true) {
                              boolean hasNext = slotIterator.hasNext();
                              slotEntries:
                              while (hasNext) {
                                 Map.Entry slotEntry = (Map.Entry) slotIterator.next();
                                 String slotKey = (String) slotEntry.getKey();
                                 JsonArray slotValues = (JsonArray) slotEntry.getValue();
                                 Object[] slotArgs = StringDecoder.packArgs(slotKey);
                                 Method slotMethod = StringDecoder.getMethod(242040625560871861L);
                                 EntryList entryList;
                                 try {
                                    entryList = (EntryList) slotMethod.invoke(entry, slotArgs);
                                 } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                 }
                                 if (tokens != null) {
                                    break slotsBlock;
                                 }
                                 int valueIndex = 0;
                                 while (valueIndex < slotValues.size()) {
                                    JsonObject valueObject = (JsonObject) slotValues.get(valueIndex);
                                    Object[] parseArgs = StringDecoder.packArgs(valueObject);
                                    Method parseMethod = StringDecoder.getMethod(412540338604713415L);
                                    Item listEntry;
                                    try {
                                       listEntry = (Item) parseMethod.invoke(null, parseArgs);
                                    } catch (InvocationTargetException e) {
                                       throw e.getTargetException();
                                    }
                                    if (tokens == null) {
                                       Object[] stampArgs = StringDecoder.noArgs();
                                       Method stampMethod = StringDecoder.getMethod(542058094445767607L);
                                       Object stamp;
                                       try {
                                          stamp = stampMethod.invoke(listEntry, stampArgs);
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                       Object[] checkArgs = StringDecoder.packArgs(stamp);
                                       Method checkMethod = StringDecoder.getMethod(330094358428833085L);
                                       try {
                                          hasNext = (Boolean) checkMethod.invoke(null, checkArgs);
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                       if (tokens != null) {
                                          continue slotEntries;
                                       }
                                       if (!hasNext) {
                                          boolean hasTime = valueObject.containsKey(decodeString(-8590, -13204));
                                          if (tokens == null) {
                                             if (!hasTime) {
                                                Object[] timeArgs = StringDecoder.packLong(StringDecoder.getField(250137832701362425L)
                                                        .getLong(null) - itemIndex
                                                        * decodeInt(17116, 653507205623955746L)
                                                        * decodeInt(17322, 2548841518271610965L));
                                                Method timeMethod = StringDecoder.getMethod(250873246822364857L);
                                                try {
                                                   timeMethod.invoke(listEntry, timeArgs);
                                                } catch (InvocationTargetException e) {
                                                   throw e.getTargetException();
                                                }
                                             }
                                             Object[] entriesArgs = StringDecoder.noArgs();
                                             Method entriesMethod = StringDecoder.getMethod(596400151700218172L);
                                             ArrayList entries;
                                             try {
                                                entries = (ArrayList) entriesMethod.invoke(entryList, entriesArgs);
                                             } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                             }
                                             entries.add(listEntry);
                                          }
                                       }
                                       valueIndex++;
                                    }
                                    if (tokens != null) {
                                       break;
                                    }
                                 }
                                 if (tokens != null) {
                                    break;
                                 }
                                 continue slotLoop;
                              }
                              break;
                           }
                        }
                        Object[] itemChildrenArgs = StringDecoder.noArgs();
                        Method itemChildrenMethod = StringDecoder.getMethod(408177353860141270L);
                        ArrayList itemChildren;
                        try {
                           itemChildren = (ArrayList) itemChildrenMethod.invoke(item, itemChildrenArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        itemChildren.add(entry);
                     }
                  }
                  childIndex++;
                  if (tokens != null) {
                     break;
                  }
               }
               itemIndex++;
               if (tokens != null) {
                  break;
               }
               continue outer;
            }
            Object[] sortArgs = StringDecoder.packArgs(result);
            Method sortMethod = StringDecoder.getMethod(126626936328477255L);
            try {
               sortMethod.invoke(null, sortArgs);
               return result;
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static JsonArray toTable(ArrayList items) {
      try {
         int[] tokens = FilterTreePanel.getTokens();
         JsonArray table = new JsonArray();
         int itemIndex = 0;
         outer:
         while (true) {
            int bound = itemIndex;
            JsonArray output;
            rows:
            while (bound < items.size()) {
               Item item = (Item) items.get(itemIndex);
               Object[] childrenArgs = StringDecoder.noArgs();
               Method childrenMethod = StringDecoder.getMethod(408177353860141270L);
               ArrayList children;
               try {
                  children = (ArrayList) childrenMethod.invoke(item, childrenArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               JsonObject row = new JsonObject();
               String nameKey = decodeString(-8579, 23635);
               Object[] nameArgs = StringDecoder.noArgs();
               Method nameMethod = StringDecoder.getMethod(286931176286176762L);
               String name;
               try {
                  name = (String) nameMethod.invoke(item, nameArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               row.put(nameKey, name);
               String idKey = decodeString(-8589, -23222);
               Object[] idArgs = StringDecoder.noArgs();
               Method idMethod = StringDecoder.getMethod(194080076253066315L);
               String id;
               try {
                  id = (String) idMethod.invoke(item, idArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               row.put(idKey, id);
               String positionKey = decodeString(-8582, -14659);
               Object[] positionArgs = StringDecoder.noArgs();
               Method positionMethod = StringDecoder.getMethod(145535910876897139L);
               int position;
               try {
                  position = (Integer) positionMethod.invoke(item, positionArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               row.put(positionKey, Integer.valueOf(position));
               Object[] exportArgs = StringDecoder.packArgs(item, row);
               Method exportMethod = StringDecoder.getMethod(622166953529806027L);
               try {
                  exportMethod.invoke(null, exportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               JsonArray childRows = new JsonArray();
               row.put(decodeString(-8583, -32120), childRows);

               rowLoop:
               while (true) {
                  output = table;
                  if (tokens != null) {
                     return output;
                  }

                  output.add(row);
                  int childIndex = 0;

                  while (childIndex < children.size()) {
                     TreeSyncNode child = (TreeSyncNode) children.get(childIndex);
                     JsonObject childRow = new JsonObject();
                     childRows.add(childRow);
                     String childNameKey = decodeString(-8592, 24204);
                     Object[] childNameArgs = StringDecoder.noArgs();
                     Method childNameMethod = StringDecoder.getMethod(286931176286176762L);
                     String childName;
                     try {
                        childName = (String) childNameMethod.invoke(child, childNameArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     childRow.put(childNameKey, childName);
                     String contentKey = decodeString(-8591, -25303);
                     Object[] contentArgs = StringDecoder.noArgs();
                     Method contentMethod = StringDecoder.getMethod(547398689030025911L);
                     String content;
                     try {
                        content = (String) contentMethod.invoke(child, contentArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     childRow.put(contentKey, content);
                     String childIdKey = decodeString(-8586, -1718);
                     Object[] childIdArgs = StringDecoder.noArgs();
                     Method childIdMethod = StringDecoder.getMethod(194080076253066315L);
                     String childId;
                     try {
                        childId = (String) childIdMethod.invoke(child, childIdArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     childRow.put(childIdKey, childId);
                     String enabledKey = decodeString(-8580, -28301);
                     Object[] enabledArgs = StringDecoder.noArgs();
                     Method enabledMethod = StringDecoder.getMethod(135618565837694791L);
                     boolean enabled;
                     try {
                        enabled = (Boolean) enabledMethod.invoke(child, enabledArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     childRow.put(enabledKey, Boolean.valueOf(enabled));
                     Object[] childExportArgs = StringDecoder.packArgs(child, childRow);
                     Method childExportMethod = StringDecoder.getMethod(622166953529806027L);
                     try {
                        childExportMethod.invoke(null, childExportArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     JsonObject slotsObject = new JsonObject();
                     childRow.put(decodeString(-8581, -4315), slotsObject);
                     bound = 0;
                     if (tokens != null) {
                        continue rows;
                     }
                     int slot = bound;

                     while (slot < StringDecoder.getField(216182060077896093L).getInt(null)) {
                        String slotKey = "" + (slot + 1);
                        Object[] slotArgs = StringDecoder.packArgs(slotKey);
                        Method slotMethod = StringDecoder.getMethod(242040625560871861L);
                        EntryList entryList;
                        try {
                           entryList = (EntryList) slotMethod.invoke(child, slotArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        slotBlock:
                        {
                           if (tokens == null) {
                              if (tokens != null) {
                                 continue rowLoop;
                              }
                              if (entryList != null) {
                                 JsonArray slotRows = new JsonArray();
                                 Object[] entriesArgs = StringDecoder.noArgs();
                                 Method entriesMethod = StringDecoder.getMethod(596400151700218172L);
                                 ArrayList entries;
                                 try {
                                    entries = (ArrayList) entriesMethod.invoke(entryList, entriesArgs);
                                 } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                 }
                                 for (Item listEntry : (ArrayList<Item>) entries) {
                                    Object[] serializeArgs = StringDecoder.packArgs(listEntry);
                                    Method serializeMethod = StringDecoder.getMethod(487998346758576618L);
                                    JsonObject entryRow;
                                    try {
                                       entryRow = (JsonObject) serializeMethod.invoke(null, serializeArgs);
                                    } catch (InvocationTargetException e) {
                                       throw e.getTargetException();
                                    }
                                    slotRows.add(entryRow);
                                    if (tokens != null) {
                                       break slotBlock;
                                    }
                                    if (tokens != null) {
                                       break;
                                    }
                                 }
                                 slotsObject.put(slotKey, slotRows);
                              }
                              slot++;
                           }
                        }
                        if (tokens != null) {
                           break;
                        }
                     }

                     childIndex++;
                     if (tokens != null) {
                        break;
                     }
                  }

                  itemIndex++;
                  if (tokens != null) {
                     break;
                  }
                  continue outer;
               }
               break;
            }

            output = table;
            return output;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decrypts the string table read by decodeString and the long table read by decodeInt.
   static {
      try {
         String[] decoded = new String[15];
         int index = 0;
         String data = "";
         int dataLength = ""
                 .length();
         char chunkLength = '\u0004';
         int offset = -1;
         outer:
         while (true) {
            int key = 70;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
               int currentStage = stage;
               char[] chars = chunk.toCharArray();
               int charCount = chars.length;
               int position = 0;
               int limit = charCount;
               char[] buffer = chars;
               int chunkKey = key;
               int pending;
               if (charCount <= 1) {
                  pending = 0;
               } else {
                  pending = 1;
               }
               while (true) {
                  if (pending != 0) {
                     if (limit <= position) {
                        String value = new String(buffer).intern();
                        switch (currentStage) {
                           case 0: {
                              decoded[index++] = value;
                              if ((offset += chunkLength) < dataLength) {
                                 chunkLength = data.charAt(offset);
                                 break;
                              }
                              break outer;
                           }
                           default:
                              decoded[index++] = value;
                              if ((offset += chunkLength) < dataLength) {
                                 chunkLength = data.charAt(offset);
                                 continue outer;
                              }
                              data = "";
                              dataLength = ""
                                      .length();
                              chunkLength = '\u0004';
                              offset = -1;
                              break;
                        }
                        key = 99;
                        offset++;
                        chunk = data.substring(offset, offset + chunkLength);
                        stage = 0;
                        break;
                     }
                     pending = 0;
                     continue;
                  }
                  int xorKey = chunkKey;
                  char[] target = buffer;
                  int charIndex = position;
                  while (true) {
                     char current = target[charIndex];
                     int mask;
                     switch (position % 7) {
                        case 0:
                           mask = 22;
                           break;
                        case 1:
                           mask = 119;
                           break;
                        case 2:
                           mask = 30;
                           break;
                        case 3:
                           mask = 116;
                           break;
                        case 4:
                           mask = 55;
                           break;
                        case 5:
                           mask = 36;
                           break;
                        default:
                           mask = 66;
                           break;
                     }
                     target[charIndex] = (char) (current ^ (xorKey ^ mask));
                     position++;
                     if (chunkKey != 0) {
                        pending = 1;
                        break;
                     }
                     xorKey = chunkKey;
                     target = buffer;
                     charIndex = chunkKey;
                  }
               }
            }
         }
         strings = decoded;
         stringCache = new String[15];
         long seed = 7454250973774587374L;
         long[] values = new long[2];
         int valueIndex = 0;
         String longData = "";
         int longDataLength = "".length();
         int end = 0;
         do {
            int start = end;
            end += 8;
            byte[] bytes = longData.substring(start, end).getBytes("");
            values[valueIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
         } while (end < longDataLength);
         longKeys = values;
         intCache = new Integer[2];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decrypts and caches one entry of the string table.
   private static String decodeString(int id, int seed) {
      int slot = (id ^ 0xffffde70) & 0xffff;
      if (stringCache[slot] == null) {
         char[] chars = strings[slot].toCharArray();
         int base;
         switch (chars[0] & 0xff) {
         case 0:
            base = 210;
            break;
         case 1:
            base = 106;
            break;
         case 2:
            base = 244;
            break;
         case 3:
            base = 147;
            break;
         case 4:
            base = 82;
            break;
         case 5:
            base = 222;
            break;
         case 6:
            base = 43;
            break;
         case 7:
            base = 217;
            break;
         case 8:
            base = 86;
            break;
         case 9:
            base = 14;
            break;
         case 10:
            base = 130;
            break;
         case 11:
            base = 145;
            break;
         case 12:
            base = 186;
            break;
         case 13:
            base = 79;
            break;
         case 14:
            base = 245;
            break;
         case 15:
            base = 250;
            break;
         case 16:
            base = 135;
            break;
         case 17:
            base = 166;
            break;
         case 18:
            base = 207;
            break;
         case 19:
            base = 12;
            break;
         case 20:
            base = 148;
            break;
         case 21:
            base = 134;
            break;
         case 22:
            base = 205;
            break;
         case 23:
            base = 168;
            break;
         case 24:
            base = 105;
            break;
         case 25:
            base = 35;
            break;
         case 26:
            base = 241;
            break;
         case 27:
            base = 216;
            break;
         case 28:
            base = 235;
            break;
         case 29:
            base = 192;
            break;
         case 30:
            base = 77;
            break;
         case 31:
            base = 182;
            break;
         case 32:
            base = 170;
            break;
         case 33:
            base = 92;
            break;
         case 34:
            base = 126;
            break;
         case 35:
            base = 32;
            break;
         case 36:
            base = 151;
            break;
         case 37:
            base = 65;
            break;
         case 38:
            base = 62;
            break;
         case 39:
            base = 97;
            break;
         case 40:
            base = 17;
            break;
         case 41:
            base = 71;
            break;
         case 42:
            base = 13;
            break;
         case 43:
            base = 236;
            break;
         case 44:
            base = 22;
            break;
         case 45:
            base = 89;
            break;
         case 46:
            base = 220;
            break;
         case 47:
            base = 117;
            break;
         case 48:
            base = 20;
            break;
         case 49:
            base = 251;
            break;
         case 50:
            base = 206;
            break;
         case 51:
            base = 139;
            break;
         case 52:
            base = 118;
            break;
         case 53:
            base = 30;
            break;
         case 54:
            base = 28;
            break;
         case 55:
            base = 101;
            break;
         case 56:
            base = 133;
            break;
         case 57:
            base = 165;
            break;
         case 58:
            base = 185;
            break;
         case 59:
            base = 9;
            break;
         case 60:
            base = 193;
            break;
         case 61:
            base = 45;
            break;
         case 62:
            base = 178;
            break;
         case 63:
            base = 214;
            break;
         case 64:
            base = 119;
            break;
         case 65:
            base = 2;
            break;
         case 66:
            base = 194;
            break;
         case 67:
            base = 221;
            break;
         case 68:
            base = 174;
            break;
         case 69:
            base = 47;
            break;
         case 70:
            base = 44;
            break;
         case 71:
            base = 100;
            break;
         case 72:
            base = 198;
            break;
         case 73:
            base = 239;
            break;
         case 74:
            base = 189;
            break;
         case 75:
            base = 8;
            break;
         case 76:
            base = 231;
            break;
         case 77:
            base = 247;
            break;
         case 78:
            base = 177;
            break;
         case 79:
            base = 16;
            break;
         case 80:
            base = 153;
            break;
         case 81:
            base = 1;
            break;
         case 82:
            base = 103;
            break;
         case 83:
            base = 171;
            break;
         case 84:
            base = 87;
            break;
         case 85:
            base = 37;
            break;
         case 86:
            base = 3;
            break;
         case 87:
            base = 248;
            break;
         case 88:
            base = 240;
            break;
         case 89:
            base = 252;
            break;
         case 90:
            base = 90;
            break;
         case 91:
            base = 25;
            break;
         case 92:
            base = 156;
            break;
         case 93:
            base = 84;
            break;
         case 94:
            base = 33;
            break;
         case 95:
            base = 38;
            break;
         case 96:
            base = 219;
            break;
         case 97:
            base = 40;
            break;
         case 98:
            base = 237;
            break;
         case 99:
            base = 81;
            break;
         case 100:
            base = 50;
            break;
         case 101:
            base = 167;
            break;
         case 102:
            base = 232;
            break;
         case 103:
            base = 7;
            break;
         case 104:
            base = 94;
            break;
         case 105:
            base = 141;
            break;
         case 106:
            base = 179;
            break;
         case 107:
            base = 55;
            break;
         case 108:
            base = 175;
            break;
         case 109:
            base = 137;
            break;
         case 110:
            base = 91;
            break;
         case 111:
            base = 243;
            break;
         case 112:
            base = 18;
            break;
         case 113:
            base = 107;
            break;
         case 114:
            base = 120;
            break;
         case 115:
            base = 23;
            break;
         case 116:
            base = 190;
            break;
         case 117:
            base = 173;
            break;
         case 118:
            base = 4;
            break;
         case 119:
            base = 125;
            break;
         case 120:
            base = 128;
            break;
         case 121:
            base = 56;
            break;
         case 122:
            base = 74;
            break;
         case 123:
            base = 184;
            break;
         case 124:
            base = 253;
            break;
         case 125:
            base = 109;
            break;
         case 126:
            base = 204;
            break;
         case 127:
            base = 127;
            break;
         case 128:
            base = 238;
            break;
         case 129:
            base = 197;
            break;
         case 130:
            base = 149;
            break;
         case 131:
            base = 157;
            break;
         case 132:
            base = 76;
            break;
         case 133:
            base = 246;
            break;
         case 134:
            base = 52;
            break;
         case 135:
            base = 152;
            break;
         case 136:
            base = 255;
            break;
         case 137:
            base = 19;
            break;
         case 138:
            base = 99;
            break;
         case 139:
            base = 129;
            break;
         case 140:
            base = 211;
            break;
         case 141:
            base = 72;
            break;
         case 142:
            base = 113;
            break;
         case 143:
            base = 24;
            break;
         case 144:
            base = 187;
            break;
         case 145:
            base = 115;
            break;
         case 146:
            base = 140;
            break;
         case 147:
            base = 27;
            break;
         case 148:
            base = 108;
            break;
         case 149:
            base = 144;
            break;
         case 150:
            base = 142;
            break;
         case 151:
            base = 254;
            break;
         case 152:
            base = 181;
            break;
         case 153:
            base = 234;
            break;
         case 154:
            base = 212;
            break;
         case 155:
            base = 80;
            break;
         case 156:
            base = 154;
            break;
         case 157:
            base = 138;
            break;
         case 158:
            base = 164;
            break;
         case 159:
            base = 78;
            break;
         case 160:
            base = 208;
            break;
         case 161:
            base = 31;
            break;
         case 162:
            base = 110;
            break;
         case 163:
            base = 146;
            break;
         case 164:
            base = 143;
            break;
         case 165:
            base = 60;
            break;
         case 166:
            base = 201;
            break;
         case 167:
            base = 180;
            break;
         case 168:
            base = 36;
            break;
         case 169:
            base = 0;
            break;
         case 170:
            base = 163;
            break;
         case 171:
            base = 196;
            break;
         case 172:
            base = 54;
            break;
         case 173:
            base = 51;
            break;
         case 174:
            base = 111;
            break;
         case 175:
            base = 42;
            break;
         case 176:
            base = 233;
            break;
         case 177:
            base = 49;
            break;
         case 178:
            base = 96;
            break;
         case 179:
            base = 161;
            break;
         case 180:
            base = 203;
            break;
         case 181:
            base = 202;
            break;
         case 182:
            base = 114;
            break;
         case 183:
            base = 132;
            break;
         case 184:
            base = 249;
            break;
         case 185:
            base = 41;
            break;
         case 186:
            base = 69;
            break;
         case 187:
            base = 64;
            break;
         case 188:
            base = 104;
            break;
         case 189:
            base = 95;
            break;
         case 190:
            base = 218;
            break;
         case 191:
            base = 158;
            break;
         case 192:
            base = 242;
            break;
         case 193:
            base = 215;
            break;
         case 194:
            base = 53;
            break;
         case 195:
            base = 58;
            break;
         case 196:
            base = 169;
            break;
         case 197:
            base = 226;
            break;
         case 198:
            base = 229;
            break;
         case 199:
            base = 34;
            break;
         case 200:
            base = 155;
            break;
         case 201:
            base = 162;
            break;
         case 202:
            base = 29;
            break;
         case 203:
            base = 59;
            break;
         case 204:
            base = 61;
            break;
         case 205:
            base = 116;
            break;
         case 206:
            base = 200;
            break;
         case 207:
            base = 21;
            break;
         case 208:
            base = 131;
            break;
         case 209:
            base = 88;
            break;
         case 210:
            base = 57;
            break;
         case 211:
            base = 5;
            break;
         case 212:
            base = 98;
            break;
         case 213:
            base = 123;
            break;
         case 214:
            base = 223;
            break;
         case 215:
            base = 85;
            break;
         case 216:
            base = 195;
            break;
         case 217:
            base = 83;
            break;
         case 218:
            base = 102;
            break;
         case 219:
            base = 26;
            break;
         case 220:
            base = 121;
            break;
         case 221:
            base = 122;
            break;
         case 222:
            base = 6;
            break;
         case 223:
            base = 213;
            break;
         case 224:
            base = 63;
            break;
         case 225:
            base = 75;
            break;
         case 226:
            base = 227;
            break;
         case 227:
            base = 39;
            break;
         case 228:
            base = 46;
            break;
         case 229:
            base = 230;
            break;
         case 230:
            base = 199;
            break;
         case 231:
            base = 11;
            break;
         case 232:
            base = 66;
            break;
         case 233:
            base = 48;
            break;
         case 234:
            base = 70;
            break;
         case 235:
            base = 224;
            break;
         case 236:
            base = 183;
            break;
         case 237:
            base = 112;
            break;
         case 238:
            base = 225;
            break;
         case 239:
            base = 176;
            break;
         case 240:
            base = 191;
            break;
         case 241:
            base = 209;
            break;
         case 242:
            base = 68;
            break;
         case 243:
            base = 159;
            break;
         case 244:
            base = 172;
            break;
         case 245:
            base = 228;
            break;
         case 246:
            base = 150;
            break;
         case 247:
            base = 73;
            break;
         case 248:
            base = 188;
            break;
         case 249:
            base = 15;
            break;
         case 250:
            base = 67;
            break;
         case 251:
            base = 10;
            break;
         case 252:
            base = 93;
            break;
         case 253:
            base = 124;
            break;
         case 254:
            base = 136;
            break;
         default:
            base = 160;
            break;
         }

         int evenKey = (seed & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int n = 0; n < chars.length; n++) {
            int parity = n % 2;
            char c = chars[n];
            if (parity == 0) {
               chars[n] = (char) (c ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
            } else {
               chars[n] = (char) (c ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
            }
         }

         stringCache[slot] = new String(chars).intern();
      }

      return stringCache[slot];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decrypts and caches one entry of the integer table.
   private static int decodeInt(int id, long seed) {
      int slot = id ^ (int) (seed & 0x7fffL) ^ 0x3ff;
      if (intCache[slot] == null) {
         intCache[slot] = (int) (longKeys[slot] ^ seed);
      }

      return intCache[slot];
   }
}
