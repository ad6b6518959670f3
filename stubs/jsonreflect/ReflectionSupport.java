// Plain stand-in for Gson's internal ReflectionHelper: describes a constructor as "pkg.Cls#Cls(A, B)".
package jsonreflect;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
    public static Object accessor;

    private ReflectionSupport() {
    }

    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName())
                .append('#').append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] params = constructor.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(params[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
