/*
 * Holds lists of serialization handlers and runs them, together with the lists carried by a
 * SerializerContext, to filter properties, rename keys and convert values. Each list stays null
 * until its getter first creates it, and addHandler sorts a handler into every list whose
 * interface it implements. At each stage the context's handlers run before the registry's own.
 * Filters stop at the first rejection, while key resolvers, transforms and resolvers chain each
 * result into the next. A static state string gates registration, loop continuation and the
 * reference check.
 */
package com;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessorRegistry {

    /**
     * The handler lists are raw and stay null until a getter allocates them, so code that reads
     * the fields directly must allow for null.
     */
    protected List charFormatters = null;
    protected List lookupRenderers = null;
    protected List valueMatchers = null;

    protected List valueTransforms = null;

    protected List keyResolvers = null;

    protected List preChecks = null;

    /**
     * addHandler puts PropertyFilter handlers in this list.
     */
    protected List options = null;

    protected List valueResolvers = null;

    /**
     * Cleared by the first getter call that allocates a list, even if nothing is added afterwards;
     * while state is non-null, isReferenceEnabled then returns false.
     */
    protected boolean listsComplete = true;

    /**
     * Like every getter below, this creates the list on the first call and returns the same
     * instance afterwards, so callers can add to it directly.
     */
    public List getCharFormatters() {
        List handlers = charFormatters;
        if(null == handlers) {
            charFormatters = handlers = new ArrayList();
            listsComplete = false;
        }
        return handlers;
    }

    public List getLookupRenderers() {
        List compatibility = lookupRenderers;
        if(null == compatibility) {
            lookupRenderers = compatibility = new ArrayList();
            listsComplete = false;
        }
        return compatibility;
    }

    public List getKeyResolvers() {
        List filters = keyResolvers;
        if(null == filters) {
            keyResolvers = filters = new ArrayList();
            listsComplete = false;
        }
        return filters;
    }

    public List getPreChecks() {
        List preChecks = this.preChecks;
        if(null == preChecks) {
            this.preChecks = preChecks = new ArrayList();
            listsComplete = false;
        }
        return preChecks;
    }

    public List getOptions() {
        List knownTypes = options;
        if(null == knownTypes) {
            options = knownTypes = new ArrayList();
            listsComplete = false;
        }
        return knownTypes;
    }

    public List getValueMatchers() {
        List converters = valueMatchers;
        if(null == converters) {
            valueMatchers = converters = new ArrayList();
            listsComplete = false;
        }
        return converters;
    }

    public List getValueResolvers() {
        List descriptorResolvers = valueResolvers;
        if(null == descriptorResolvers) {
            valueResolvers = descriptorResolvers = new ArrayList();
            listsComplete = false;
        }
        return descriptorResolvers;
    }

    public List getValueTransforms() {
        List typeResolvers = valueTransforms;
        if(null == typeResolvers) {
            valueTransforms = typeResolvers = new ArrayList();
            listsComplete = false;
        }
        return typeResolvers;
    }

    /**
     * Returns without registering anything when state is null. Each interface is checked
     * separately, so an object that is both a PreCheck and a ValueMatcher lands in both lists, and
     * registering it twice adds it twice.
     */
    public void addHandler(Matchable handler) {
        String state = getState();
        if(null == state) {
            return;
        }
        if(handler instanceof PreCheck) {
            getPreChecks().add((PreCheck)handler);
        }

        if(handler instanceof StringKeyResolver) {
            getKeyResolvers().add((StringKeyResolver)handler);
        }

        if(handler instanceof ValueTransform) {
            getValueTransforms().add((ValueTransform)handler);
        }

        if(handler instanceof ValueResolver) {
            getValueResolvers().add((ValueResolver)handler);
        }

        if(handler instanceof ValueMatcher) {
            getValueMatchers().add((ValueMatcher)handler);
        }

        if(handler instanceof AbstractCharFormatter) {
            getCharFormatters().add((AbstractCharFormatter)handler);
        }

        if(handler instanceof LookupRenderer) {
            getLookupRenderers().add((LookupRenderer)handler);
        }

        if(handler instanceof PropertyFilter) {
            getOptions().add((PropertyFilter)handler);
        }

    }

    /**
     * Context checks run before the registry's, and the first false makes the whole call return
     * false. Both loops reread the static state field, so a null state stops each loop after one
     * element.
     */
    public boolean runPreChecks(SerializerContext ctx, Object object, String fieldName) {
        List checks = ctx.preChecks;
        if(checks != null) {
            Iterator iterator = ctx.preChecks.iterator();

            do {
                if(!iterator.hasNext()) {
                    break;
                }

                PreCheck check = (PreCheck)iterator.next();
                if(!check.check(ctx, object, fieldName)) {
                    return false;
                }
            } while(state != null);
        }

        if(preChecks == null) {
            return true;
        }

        Iterator iterator = preChecks.iterator();

        do {
            if(!iterator.hasNext()) {
                return true;
            }

            PreCheck check = (PreCheck)iterator.next();
            if(!check.check(ctx, object, fieldName)) {
                return false;
            }
        } while(state != null);

        return true;
    }

    /**
     * Follows the same order and stop-at-first-false rule as runPreChecks, passing the property
     * value to each matcher. Here a null state read at entry limits each loop to one matcher.
     */
    public boolean runPropertyFilters(SerializerContext ctx, Object object, String fieldName, Object value) {
        List matchers = ctx.matchers;
        String state = getState();
        if(matchers != null) {
            Iterator iterator = ctx.matchers.iterator();

            do {
                if(!iterator.hasNext()) {
                    break;
                }

                ValueMatcher matcher = (ValueMatcher)iterator.next();
                if(!matcher.matches(object, fieldName, value)) {
                    return false;
                }
            } while(state != null);
        }

        if(valueMatchers == null) {
            return true;
        }

        Iterator iterator = valueMatchers.iterator();

        do {
            if(!iterator.hasNext()) {
                return true;
            }

            ValueMatcher matcher = (ValueMatcher)iterator.next();
            if(!matcher.matches(object, fieldName, value)) {
                return false;
            }
        } while(state != null);

        return true;
    }

    /**
     * Threads the key through the context's resolvers and then the registry's, each receiving the
     * previous result. With two resolvers that append "_a" and "_b", the key "id" becomes
     * "id_a_b". Null lists leave the key unchanged.
     */
    protected String applyStringFilters(SerializerContext ctx, Object object, String key, Object value) {
        List filters = ctx.stringResolvers;
        String state = getState();
        String result = key;
        if(filters != null) {
            Iterator iterator = ctx.stringResolvers.iterator();

            do {
                if(!iterator.hasNext()) {
                    break;
                }

                StringKeyResolver resolver = (StringKeyResolver)iterator.next();
                result = resolver.resolve(object, result, value);
            } while(state != null);
        }

        if(keyResolvers == null) {
            return result;
        }

        Iterator iterator = keyResolvers.iterator();

        do {
            if(!iterator.hasNext()) {
                return result;
            }

            StringKeyResolver resolver = (StringKeyResolver)iterator.next();
            result = resolver.resolve(object, result, value);
        } while(state != null);

        return result;
    }

    protected Object processValue(SerializerContext ctx, PropertyInfo info, Object object, String key, Object value) {
        return processValueAt(ctx, info, object, key, value, 0);
    }

    /**
     * Converts the value in a fixed order: stringification driven by features, then context
     * transforms, registry transforms, context resolvers and registry resolvers, each fed the
     * previous output.
     */
    protected Object processValueAt(SerializerContext ctx, PropertyInfo info, Object object, String key, Object value, int things) {
        Object converted = value;

        if(value != null) {
            // Conversion applies if the writer's features together with things enable
            // WriteNonStringValueAsString, or else if the property's own feature bits contain its
            // mask.
            boolean transform = SerializerFeature.isEnabled(ctx.writer.features, things, SerializerFeature.WriteNonStringValueAsString);
            if(!transform && info != null) {
                transform = (info.getFeatures() & SerializerFeature.WriteNonStringValueAsString.mask) != 0;
            }

            // Only numbers and booleans are stringified. A number with a format pattern goes
            // through DecimalFormat, so 3.5 with pattern "0.00" becomes "3.50"; booleans and
            // numbers without a pattern use toString.
            if(transform && (value instanceof Number || value instanceof Boolean)) {
                String pattern = null;
                if(value instanceof Number) {
                    if(info != null) {
                        pattern = info.getFormatPattern();
                    }
                }

                if(pattern != null) {
                    converted = (new DecimalFormat(pattern)).format(value);
                } else {
                    converted = value.toString();
                }
            } else if(info != null && info.isQuoted()) {
                converted = JsonText.quote((String)converted);
            }
        }

        // Null values skip the conversion above but still pass through every transform and
        // resolver, which may replace them.
        List transforms = ctx.transforms;
        if(transforms != null) {
            Iterator iterator = ctx.transforms.iterator();

            while(iterator.hasNext()) {
                ValueTransform valueTransform = (ValueTransform)iterator.next();
                converted = valueTransform.transform(object, key, converted);
            }
        }

        if(valueTransforms != null) {
            Iterator iterator = valueTransforms.iterator();

            while(iterator.hasNext()) {
                ValueTransform valueTransform = (ValueTransform)iterator.next();
                converted = valueTransform.transform(object, key, converted);
            }
        }

        if(ctx.resolvers != null) {
            Iterator iterator = ctx.resolvers.iterator();

            while(iterator.hasNext()) {
                ValueResolver resolver = (ValueResolver)iterator.next();
                converted = resolver.resolve(info, object, key, converted);
            }
        }

        if(valueResolvers != null) {
            Iterator iterator = valueResolvers.iterator();

            while(iterator.hasNext()) {
                ValueResolver resolver = (ValueResolver)iterator.next();
                converted = resolver.resolve(info, object, key, converted);
            }
        }

        return converted;
    }

    /**
     * With state null this returns the writer's writeReferences flag as is. Otherwise it returns
     * true only when the writer writes references, no getter has cleared listsComplete, and the
     * context enables references.
     */
    protected boolean isReferenceEnabled(SerializerContext ctx) {
        String state = getState();
        boolean references = ctx.writer.writeReferences;
        if(state != null) {
            if(!references) {
                return false;
            }

            references = listsComplete;
        }

        if(state != null) {
            if(!references) {
                return false;
            }

            references = ctx.referencesEnabled;
        }

        if(state != null) {
            if(references) {
                return true;
            }

            references = false;
        }

        return references;
    }

    /**
     * One value shared by all registries; the static block sets it to an empty string when unset,
     * so it stays non-null until setState(null) is called.
     */
    private static String state;
    static {
        if (getState() == null) {
            setState("");
        }
    }


    public static void setState(String state) {
        ProcessorRegistry.state = state;
    }
    public static String getState() {
        return state;
    }

}
