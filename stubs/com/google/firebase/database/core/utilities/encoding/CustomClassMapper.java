/*
 * Stand-in for Firebase Realtime Database's CustomClassMapper (not the real library): converts the plain values
 * of a snapshot (String, Long, Double, Boolean, Map, List) into the app's classes with Firebase's rules:
 * properties are the public getters (getX/isX, leading capitals lower-cased) and public fields, @PropertyName
 * overrides a name, values go in through a setter of any visibility or else the field; numbers convert between
 * int, long, double as Firebase allows, a number never becomes a String; Lists and Maps follow the generic types;
 * arrays are refused as Firebase refuses them; unknown keys are ignored.
 */
package com.google.firebase.database.core.utilities.encoding;

import android.util.Log;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.PropertyName;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomClassMapper {
    private static final Map<Class<?>, BeanMapper<?>> mappers = new ConcurrentHashMap<>();

    public static <T> T convertToCustomClass(Object object, Class<T> clazz) {
        return deserializeToClass(object, clazz);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToType(Object o, Type type) {
        if (o == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            return deserializeToParameterizedType(o, (ParameterizedType) type);
        }
        if (type instanceof Class) {
            return deserializeToClass(o, (Class<T>) type);
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return deserializeToType(o, upper.length > 0 ? upper[0] : Object.class);
        }
        throw new DatabaseException("Generic type variables are not supported: " + type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToClass(Object o, Class<T> clazz) {
        if (o == null) {
            return null;
        }
        if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz == Boolean.class
                || clazz == Character.class || clazz == String.class) {
            return (T) deserializeToPrimitive(o, clazz);
        }
        if (clazz == Object.class) {
            return (T) o;
        }
        if (clazz.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (clazz.isEnum()) {
            if (!(o instanceof String)) {
                throw new DatabaseException("Expected a String while deserializing to enum " + clazz
                        + " but got a " + o.getClass());
            }
            for (Object constant : clazz.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(o)) {
                    return (T) constant;
                }
            }
            throw new DatabaseException("Could not find enum value of " + clazz.getName() + " for value \"" + o + "\"");
        }
        if (List.class.isAssignableFrom(clazz) || Map.class.isAssignableFrom(clazz)) {
            throw new DatabaseException("Class " + clazz.getName()
                    + " has generic type parameters, please use GenericTypeIndicator instead");
        }
        return mapperFor(clazz).deserialize(expectMap(o, clazz));
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToParameterizedType(Object o, ParameterizedType type) {
        Class<?> raw = (Class<?>) type.getRawType();
        if (List.class.isAssignableFrom(raw)) {
            Type itemType = type.getActualTypeArguments()[0];
            if (o instanceof List) {
                List<Object> out = new ArrayList<>();
                for (Object item : (List<?>) o) {
                    out.add(deserializeToType(item, itemType));
                }
                return (T) out;
            }
            throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type keyType = type.getActualTypeArguments()[0];
            Type valueType = type.getActualTypeArguments()[1];
            if (!keyType.equals(String.class)) {
                throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type "
                        + keyType);
            }
            Map<String, Object> in = expectMap(o, raw);
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : in.entrySet()) {
                out.put(e.getKey(), deserializeToType(e.getValue(), valueType));
            }
            return (T) out;
        }
        if (java.util.Collection.class.isAssignableFrom(raw)) {
            throw new DatabaseException("Collections are not supported, please use Lists instead");
        }
        return deserializeToClass(o, (Class<T>) raw);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> expectMap(Object o, Class<?> target) {
        if (o instanceof Map) {
            return (Map<String, Object>) o;
        }
        if (o instanceof List) {
            // an array-like node as a map of its indices, as Firebase does for a bean
            Map<String, Object> m = new HashMap<>();
            List<?> l = (List<?>) o;
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i) != null) {
                    m.put(String.valueOf(i), l.get(i));
                }
            }
            return m;
        }
        throw new DatabaseException("Can't convert object of type " + o.getClass().getName() + " to type "
                + target.getName());
    }

    private static Object deserializeToPrimitive(Object o, Class<?> clazz) {
        if (clazz == Integer.class || clazz == int.class) {
            return convertInteger(o);
        } else if (clazz == Boolean.class || clazz == boolean.class) {
            if (o instanceof Boolean) {
                return o;
            }
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
        } else if (clazz == Double.class || clazz == double.class) {
            return convertDouble(o);
        } else if (clazz == Long.class || clazz == long.class) {
            return convertLong(o);
        } else if (clazz == Float.class || clazz == float.class) {
            return (float) convertDouble(o).doubleValue();
        } else if (clazz == String.class) {
            if (o instanceof String) {
                return o;
            }
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to String");
        }
        throw new DatabaseException("Deserializing values to " + clazz.getSimpleName() + " is not supported");
    }

    private static Integer convertInteger(Object o) {
        if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long || o instanceof Double) {
            double value = ((Number) o).doubleValue();
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return ((Number) o).intValue();
            }
            throw new DatabaseException("Numeric value out of 32-bit integer range: " + value
                    + ". Did you mean to use a long or double instead of an int?");
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to int");
    }

    private static Long convertLong(Object o) {
        if (o instanceof Integer) {
            return ((Integer) o).longValue();
        } else if (o instanceof Long) {
            return (Long) o;
        } else if (o instanceof Double) {
            Double value = (Double) o;
            if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
                return value.longValue();
            }
            throw new DatabaseException("Numeric value out of 64-bit long range: " + value
                    + ". Did you mean to use a double instead of a long?");
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to long");
    }

    private static Double convertDouble(Object o) {
        if (o instanceof Integer || o instanceof Long) {
            return ((Number) o).doubleValue();
        } else if (o instanceof Double) {
            return (Double) o;
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to double");
    }

    @SuppressWarnings("unchecked")
    private static <T> BeanMapper<T> mapperFor(Class<T> clazz) {
        BeanMapper<T> m = (BeanMapper<T>) mappers.get(clazz);
        if (m == null) {
            m = new BeanMapper<>(clazz);
            mappers.put(clazz, m);
        }
        return m;
    }

    private static class BeanMapper<T> {
        private final Class<T> clazz;
        private final Constructor<T> constructor;
        private final Map<String, String> properties = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<T> clazz) {
            this.clazz = clazz;
            Constructor<T> c;
            try {
                c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                c = null;
            }
            constructor = c;

            for (Method method : clazz.getMethods()) {
                if (shouldIncludeGetter(method)) {
                    addProperty(propertyName(method));
                }
            }
            for (Field field : clazz.getFields()) {
                if (shouldIncludeField(field)) {
                    addProperty(propertyName(field));
                }
            }
            Class<? super T> current = clazz;
            do {
                for (Method method : current.getDeclaredMethods()) {
                    if (shouldIncludeSetter(method)) {
                        String name = propertyName(method);
                        String existing = properties.get(name.toLowerCase(Locale.US));
                        if (existing != null) {
                            if (!existing.equals(name)) {
                                throw new DatabaseException("Found setter on " + current.getName()
                                        + " with invalid case-sensitive name: " + method.getName());
                            }
                            // Only the first setter found for a name is kept, and any later one is
                            // skipped without error. Firebase instead throws when the class or a
                            // superclass declares a second setter of that name that is not an
                            // override.
                            if (!setters.containsKey(name)) {
                                method.setAccessible(true);
                                setters.put(name, method);
                            }
                        }
                    }
                }
                for (Field field : current.getDeclaredFields()) {
                    String name = propertyName(field);
                    if (properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)
                            && !Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
                current = current.getSuperclass();
            } while (current != null && !current.equals(Object.class));

            if (properties.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + clazz.getName());
            }
        }

        private void addProperty(String name) {
            String old = properties.put(name.toLowerCase(Locale.US), name);
            if (old != null && !name.equals(old)) {
                throw new DatabaseException("Found two getters or fields with conflicting case sensitivity for property: "
                        + name.toLowerCase(Locale.US));
            }
        }

        T deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new DatabaseException("Class " + clazz.getName()
                        + " does not define a no-argument constructor. If you are using ProGuard, make sure these"
                        + " constructors are not stripped.");
            }
            T instance;
            try {
                instance = constructor.newInstance();
            } catch (Exception e) {
                throw new DatabaseException("Could not create " + clazz.getName(), e);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String name = entry.getKey();
                try {
                    if (setters.containsKey(name)) {
                        Method setter = setters.get(name);
                        Type type = setter.getGenericParameterTypes()[0];
                        Object v = deserializeToType(entry.getValue(), type);
                        setter.invoke(instance, v);
                    } else if (fields.containsKey(name)) {
                        Field field = fields.get(name);
                        Object v = deserializeToType(entry.getValue(), field.getGenericType());
                        if (v != null || !field.getType().isPrimitive()) {
                            field.set(instance, v);
                        }
                    } else {
                        // An unknown key is always just logged. Firebase also honours
                        // @ThrowOnExtraProperties, which makes it throw, and
                        // @IgnoreExtraProperties, which makes it stay silent; neither annotation
                        // is checked here.
                        Log.w("ClassMapper", "No setter/field for " + name + " found on class " + clazz.getName());
                    }
                } catch (DatabaseException e) {
                    throw e;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw new DatabaseException("Setter of " + name + " on " + clazz.getName() + " failed",
                            e.getCause());
                } catch (Exception e) {
                    throw new DatabaseException("Could not set " + name + " on " + clazz.getName(), e);
                }
            }
            return instance;
        }

        private static boolean shouldIncludeGetter(Method method) {
            String name = method.getName();
            if (!name.startsWith("get") && !name.startsWith("is")) {
                return false;
            }
            if (method.getDeclaringClass().equals(Object.class)) {
                return false;
            }
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())) {
                return false;
            }
            if (method.getReturnType().equals(Void.TYPE) || method.getParameterTypes().length != 0) {
                return false;
            }
            return !method.isBridge();
        }

        private static boolean shouldIncludeSetter(Method method) {
            if (!method.getName().startsWith("set")) {
                return false;
            }
            if (method.getDeclaringClass().equals(Object.class) || Modifier.isStatic(method.getModifiers())) {
                return false;
            }
            return method.getReturnType().equals(Void.TYPE) && method.getParameterTypes().length == 1
                    && !method.isBridge();
        }

        private static boolean shouldIncludeField(Field field) {
            if (field.getDeclaringClass().equals(Object.class)) {
                return false;
            }
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                return false;
            }
            return !Modifier.isTransient(field.getModifiers());
        }

        private static String propertyName(Field field) {
            PropertyName annotation = field.getAnnotation(PropertyName.class);
            return annotation != null ? annotation.value() : field.getName();
        }

        private static String propertyName(Method method) {
            PropertyName annotation = method.getAnnotation(PropertyName.class);
            return annotation != null ? annotation.value() : serializedName(method.getName());
        }

        private static String serializedName(String methodName) {
            String[] prefixes = {"get", "set", "is"};
            String stripped = null;
            for (String prefix : prefixes) {
                if (methodName.startsWith(prefix)) {
                    stripped = methodName.substring(prefix.length());
                }
            }
            if (stripped == null) {
                throw new IllegalArgumentException("Unknown Bean prefix for method: " + methodName);
            }
            char[] chars = stripped.toCharArray();
            int pos = 0;
            while (pos < chars.length && Character.isUpperCase(chars[pos])) {
                chars[pos] = Character.toLowerCase(chars[pos]);
                pos++;
            }
            return new String(chars);
        }
    }
}
