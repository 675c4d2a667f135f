/*
 * General-purpose helpers gathered in one stateless class: logcat output gated by App.isPrintLog,
 * reflection helpers that call setters and getters or render a class's constructors, methods and
 * fields as text, string, URL and JSON conversions, byte-stream and file I/O, in-place list edits,
 * and Android notification and settings helpers. The reflection reporters first resolve a class
 * with Class.forName and then append one formatted line per member to a StringBuffer or
 * StringBuilder. Turning an entity into a GET query string takes two steps: its non-null fields go
 * into a LinkedHashMap, and that map is encoded as key=value pairs joined by '&'. The notification
 * and settings helpers use the activity returned by
 * HApplication.getInstance().getCurrentActivity().
 */
package frdm.yxh.me.tools;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Declares no fields, so each method works only on its arguments and on static application
 * objects.
 */
public class CommonTool {
    /**
     * Writes at info level under the fixed tag meLog, but only if App.isPrintLog is true when
     * called; otherwise the message is dropped.
     */
    public void Log(String infoStr) {
        if (App.isPrintLog) {
            Log.i("meLog", infoStr);
        }
    }

    /**
     * Same gating as Log, but at error level.
     */
    public void LogError(String infoStr) {
        if (App.isPrintLog) {
            Log.e("meLog", infoStr);
        }
    }

    /**
     * Like Log, but the caller chooses the tag; it behaves exactly like logCustom.
     */
    public void logTool(String tag, String infoStr) {
        if (App.isPrintLog) {
            Log.i(tag, infoStr);
        }
    }

    /**
     * Error-level counterpart of logTool, gated the same way by App.isPrintLog.
     */
    public void LogErrorTool(String tag, String infoStr) {
        if (App.isPrintLog) {
            Log.e(tag, infoStr);
        }
    }

    public void logCustom(String tag, String infoStr) {
        if (App.isPrintLog) {
            Log.i(tag, infoStr);
        }
    }

    /**
     * Looks up a public method named set plus att with its first letter capitalised, taking
     * exactly one parameter of type, then calls it with val. For example att "name" with
     * String.class calls setName(String). A primitive parameter needs int.class rather than
     * Integer.class. Any lookup or invocation failure is printed and swallowed.
     */
    public void setter(Object obj, String att, Object val, Class<?> type) {
        try {
            Method met = obj.getClass().getMethod("set" + makeFirstLetterCapital(att), type);
            met.invoke(obj, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the public no-argument get plus capitalised att method and prints its result to
     * standard output instead of returning it; failures are printed and swallowed.
     */
    public void getter(Object obj, String att) {
        try {
            Method met = obj.getClass().getMethod("get" + makeFirstLetterCapital(att));
            System.out.println(met.invoke(obj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * att must hold at least one non-blank character, since charAt(0) is read after trimming.
     * Example: "  Name " gives "name", and "age" comes back trimmed but otherwise unchanged.
     */
    public String makeFirstLetterSmall(String att) {
        String tempStr = null;
        if (Character.isLowerCase(att.trim().charAt(0)) == true) {
            tempStr = att.trim();
        } else {
            tempStr = Character.toLowerCase(att.trim().charAt(0)) + att.trim().substring(1);
        }
        return tempStr;
    }

    /**
     * att must be non-empty, because charAt(0) is read directly. Example: "age" gives "Age", while
     * a string that already starts in upper case is returned as is.
     */
    public String makeFirstLetterCapital(String att) {
        String tempStr = null;
        if (Character.isUpperCase(att.charAt(0)) == true) {
            tempStr = att;
        } else {
            tempStr = Character.toUpperCase(att.charAt(0)) + att.trim().substring(1);
        }
        return tempStr;
    }

    /**
     * SystemClock.sleep blocks the calling thread for the given milliseconds and ignores
     * interrupts, so calling it on the UI thread freezes the UI for that time.
     */
    public void sleep(long shutDownTime) {
        SystemClock.sleep(shutDownTime);
    }

    public void printSomeBlankSpace(int someBlankSpaceAmount) {
        for (int j1 = 0; j1 <= someBlankSpaceAmount - 1; j1++) {

        }
    }

    /**
     * Returns exactly someBlankSpaceAmount spaces, e.g. 3 gives "   "; zero or a negative amount
     * skips the loop and gives an empty string.
     */
    public String appendSomeBlankSpace(int someBlankSpaceAmount) {
        StringBuilder sb01 = new StringBuilder();
        for (int j1 = 0; j1 <= someBlankSpaceAmount - 1; j1++) {
            sb01.append(" ");
        }
        return sb01.toString();
    }

    /**
     * Prints each entry as key=value on its own line, in whatever order the map's entry set
     * iterates.
     */
    public void traverseMap(Map<String, Object> map) {
        Set<Map.Entry<String, Object>> set = map.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> obj = iterator.next();
            System.out.println(obj.getKey() + "=" + obj.getValue());
        }
    }

    /**
     * Copies the stream one byte at a time until read() returns -1. The input stream is not closed
     * here, so the caller still owns it; closing the ByteArrayOutputStream has no effect on the
     * returned array.
     */
    public byte[] convertInputStreamToByteArray(InputStream baseInputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int ch;
        // read() returns 0 to 255, or -1 at end of stream, so the int keeps each byte unsigned,
        // and write(int) stores only the low 8 bits.
        while ((ch = baseInputStream.read()) != -1) {
            baos.write(ch);
        }
        byte[] imgdata = baos.toByteArray();
        baos.close();
        return imgdata;
    }

    /**
     * Creates or overwrites the file at absoluteFilePath with the whole array. If the file cannot
     * be opened, for example because a parent directory is missing, the FileNotFoundException is
     * printed and the method returns normally, so the caller gets no failure signal.
     */
    public void writeByteArrayToSDCard(byte[] byteArray, String absoluteFilePath) {
        //定义写的文件的路径
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(new File(absoluteFilePath));
            try {
                fileOutputStream.write(byteArray);
                //清除缓冲区，强制输出所有已缓冲的数据流
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not write or flush failed, so the file handle is released on
                // every path once the stream was opened.
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the path through Class.getResourceAsStream on this class: a leading slash searches
     * from the classpath root, otherwise the path is relative to this class's package. It returns
     * null when nothing is found.
     */
    public InputStream getAInputStreamWithAFileInAssets(String fileRelativePath) {
        InputStream baseInputStream = getClass().getResourceAsStream(fileRelativePath);
        return baseInputStream;
    }

    /**
     * Returns null, after printing the stack trace, when no class with that name can be loaded.
     */
    public Class<?> gainAClasstypeOfOneClass(String classFullName) {
        Class<?> classType = null;
        try {
            classType = Class.forName(classFullName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return classType;
    }

    /**
     * If the name is unknown, cl stays null and cl.newInstance() throws NullPointerException,
     * which the generic catch absorbs, so the method returns null. A successful result needs an
     * accessible no-argument constructor.
     */
    public Object gainClassInstanceByFullClassName(String classFullName) {
        Class<?> cl = null;
        try {
            cl = Class.forName(classFullName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Object instance = null;
        try {
            instance = cl.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Returns only the interfaces the class declares directly, not those of its superclasses. An
     * unknown name makes the lookup return null, so getInterfaces then throws
     * NullPointerException.
     */
    public Class<?>[] gainAllImplementInterfacesOfOneClass(String classFullName) {
        Class<?> classType = gainAClasstypeOfOneClass(classFullName);
        return classType.getInterfaces();
    }

    /**
     * getSuperclass gives null for Object, for interfaces and for primitive types.
     */
    public Class<?> gainAFatherClasstypeOfOneClass(String classFullName) {
        Class<?> classType = gainAClasstypeOfOneClass(classFullName);
        return classType.getSuperclass();
    }

    /**
     * Emits one line per public constructor, labelled 构造方法：, such as "public pkg.Foo(int
     * arg0,java.lang.String arg1){}", with parameter names generated from their position.
     */
    public String gainAllConstructorsOfOneClass(String fullClassName) {
        StringBuffer sb = new StringBuffer();
        Class<?> c = null;
        try {
            c = Class.forName(fullClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Constructor<?>[] con = c.getConstructors();
        for (int i = 0; i < con.length; i++) {
            Class p[] = con[i].getParameterTypes();
            sb.append("构造方法：");
            int mo = con[i].getModifiers();
            sb.append(Modifier.toString(mo) + " ");
            sb.append(con[i].getName());
            sb.append("(");
            for (int j = 0; j < p.length; j++) {
                sb.append(p[j].getName() + " arg" + j);
                // Appends a comma after each parameter except the last, so no separator trails
                // before ")".
                if (j < p.length - 1) {
                    sb.append(",");
                }
            }
            sb.append("){}" + "\n");
        }
        return sb.toString();
    }

    /**
     * With true, getDeclaredMethods lists every method declared in this class, whatever its
     * access, but none inherited. With false, getMethods lists public methods only, including
     * inherited ones.
     */
    public String gainMethodOfOneClassOrWithTheFatherCalss(String fullClassName, boolean isGainEveryDeclaredMethods) {

        StringBuffer sb = new StringBuffer();
        Class<?> c = null;
        try {
            c = Class.forName(fullClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Method m2[];
        if (isGainEveryDeclaredMethods) {
            m2 = c.getDeclaredMethods();
        } else {
            m2 = c.getMethods();
        }
        for (int i = 0; i < m2.length; i++) {
            Class<?> returnType = m2[i].getReturnType(); //获得返回值的类型
            Class p[] = m2[i].getParameterTypes(); //获得参数的类型（参数多少不知道，所以得到数组）
            int mods2 = m2[i].getModifiers(); //获得方法的权限修饰词
            sb.append(Modifier.toString(mods2) + " ");
            // The return type is appended through Class.toString, so reference types read like
            // "class java.lang.String" while primitives read "int"; parameters and exceptions use
            // getName and have no such prefix.
            sb.append(returnType + " ");
            sb.append(m2[i].getName());
            sb.append("(");
            for (int j = 0; j < p.length; j++) {
                sb.append(p[j].getName() + " " + "arg" + j);
                if (j < p.length - 1) {
                    sb.append(",");
                }
            }
            Class ex[] = m2[i].getExceptionTypes(); //获得可能出现的异常类型
            // The closing parenthesis and " throws " are appended together, and only when the
            // method declares exceptions.
            if (ex.length > 0) {
                sb.append(") throws ");
            } else {
                sb.append(")");
            }

            for (int j = 0; j < ex.length; j++) {
                sb.append(ex[j].getName());
                if (j < ex.length - 1) {
                    sb.append(",");
                }
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Builds two sections separated by a blank line: first every field declared in the class at
     * any access level, then every public field the class exposes.
     */
    public String gainAllFieldsOfOneClass(String fullClassName) {
        StringBuilder sb = new StringBuilder();
        Class<?> c = null;
        try {
            c = Class.forName(fullClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // 取得本类的全部属性(注意private等修饰符)
        Field[] f = c.getDeclaredFields();
        for (int i = 0; i < f.length; i++) {
            Class<?> r = f[i].getType(); //获得属性的类型
            int mo = f[i].getModifiers(); // 获得属性的修饰符，例如public,static等等
            String priv = Modifier.toString(mo); // 将修饰符变成字符串
            sb.append("本类属性：");
            sb.append(priv + " "); // 打印修饰符
            sb.append(r.getName() + " "); // 属性类型
            sb.append(f[i].getName());
            sb.append(" ;");
            sb.append("\n");
        }

        sb.append("\n");

        // 取得实现的接口或者父类的属性
        f = c.getFields();
        // getFields returns public fields inherited from superclasses and interfaces as well as
        // the class's own public ones, so a public field declared here appears in both sections.
        for (int i = 0; i < f.length; i++) {
            Class<?> r = f[i].getType();
            int mo = f[i].getModifiers();
            String priv = Modifier.toString(mo);
            sb.append("公共属性：");
            sb.append(priv + " ");
            sb.append(r.getName() + " ");
            sb.append(f[i].getName());
            sb.append(" ;" + "\n");
        }

        return sb.toString();
    }


    /**
     * Builds a fresh instance through the no-argument constructor and sets the field on it; that
     * instance is neither returned nor stored, so the change lasts past the call only when
     * fieldName names a static field. getDeclaredField finds only fields declared in this class,
     * not inherited ones, and setAccessible(true) allows private fields to be set.
     */
    public void setFiledValueForOneClassInstance(String fullClassName, String fieldName, Object fieldNewValue) throws Exception {
        Class<?> c1 = Class.forName(fullClassName);
        Object obj = c1.newInstance();
        Field f1 = c1.getDeclaredField(fieldName);
        f1.setAccessible(true);
        f1.set(obj, fieldNewValue);
    }

    /**
     * UUID.randomUUID returns a random version-4 UUID.
     */
    public UUID gainUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid;
    }

    /**
     * Replaces only the five characters &, ?, =, / and : with their percent escapes; every other
     * character, including spaces, '%' and non-ASCII text, is copied as is. Example: "a/b?c=1"
     * gives "a%2Fb%3Fc%3D1".
     */
    @Deprecated
    public String escapeToInnerUrl(String originalStr) {
        char charArrs[] = originalStr.toCharArray();
        String tempStr = null;
        StringBuilder sb01 = new StringBuilder();
        for (int j1 = 0; j1 <= charArrs.length - 1; j1++) {
            char ch = charArrs[j1];
            if (ch == '&') {
                tempStr = "%26";
            } else if (ch == '?') {
                tempStr = "%3F";
            } else if (ch == '=') {
                tempStr = "%3D";
            } else if (ch == '/') {
                tempStr = "%2F";
            } else if (ch == ':') {
                tempStr = "%3A";
            } else {
                tempStr = String.valueOf(ch);
            }
            sb01.append(tempStr);
        }
        return sb01.toString();
    }

    /**
     * Applies URLEncoder form encoding with UTF-8, so spaces become '+' and reserved characters
     * become %XX, e.g. "a b&c" gives "a+b%26c". null is returned only if UTF-8 were reported
     * unsupported.
     */
    public String urlStrEncode(String originalUrlStr) {
        String encodeStr = null;
        try {
            encodeStr = URLEncoder.encode(originalUrlStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * Reverses urlStrEncode: '+' becomes a space and %XX sequences are decoded as UTF-8; a
     * malformed escape makes URLDecoder throw IllegalArgumentException, which is not caught here.
     */
    public String urlStrDecode(String originalUrlStr) {
        String decodeStr = null;
        try {
            decodeStr = URLDecoder.decode(originalUrlStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeStr;
    }

    /**
     * Gson maps the JSON onto entityClazz, and the cast checks the result's type. Malformed JSON
     * raises Gson's unchecked JsonSyntaxException to the caller.
     */
    public Object convertJsonToSpecifiedEntityObj(String strJson, Class<?> entityClazz) {
        Gson gson = new Gson();
        Object entityObj = gson.fromJson(strJson, entityClazz);
        return entityClazz.cast(entityObj);
    }

    /**
     * Takes a Class rather than a name and adds no label. Each parameter gets a trailing space and
     * the separator is ", ", so two parameters render as "(int arg0 , java.lang.String arg1 ){}".
     */
    public StringBuilder getAllConstructors(Class<?> classType) {
        StringBuilder sb = new StringBuilder();
        Class<?> c1 = classType;
        Constructor<?> constructors[] = c1.getConstructors();
        for (int i = 0; i <= constructors.length - 1; i++) {
            int mo = constructors[i].getModifiers();
            sb.append(Modifier.toString(mo) + " ");
            sb.append(constructors[i].getName());
            Class[] parameterTypes = constructors[i].getParameterTypes();
            sb.append("(");
            for (int j = 0; j <= parameterTypes.length - 1; j++) {
                sb.append(parameterTypes[j].getName() + " arg" + j + " ");
                if (j <= parameterTypes.length - 1 - 1) {
                    sb.append(", ");
                }
            }
            sb.append("){}" + "\n");
        }
        return sb;
    }

    /**
     * Builds the same text it prints to standard output, one method at a time. The console copy
     * prints parameter types through Class.toString, while the returned text uses getName.
     */
    public StringBuilder getAllFunctions(Class<?> c1) {
        StringBuilder sb = new StringBuilder();
        Method[] methods = c1.getDeclaredMethods(); // getMethods() 包含继承的父类方法
        for (int j = 0; j <= methods.length - 1; j++) {
            Method method = methods[j];
            System.out.print(Modifier.toString(method.getModifiers()) + " ");
            sb.append(Modifier.toString(method.getModifiers()) + " ");
            System.out.print(method.getReturnType().getName() + " ");
            sb.append(method.getReturnType().getName() + " ");
            System.out.print(method.getName() + " ");
            sb.append(method.getName() + " ");
            Class[] parameterTypes = method.getParameterTypes();
            System.out.print("(");
            sb.append("(");
            for (int i = 0; i <= parameterTypes.length - 1; i++) {
                System.out.print(parameterTypes[i] + " arg" + i);
                sb.append(parameterTypes[i].getName() + " arg" + i);
                // i <= length - 2 holds for every parameter except the last, so the separator goes
                // only between parameters.
                if (i <= parameterTypes.length - 2) {
                    System.out.print(" , ");
                    sb.append(" , ");
                }
            }
            System.out.print(")");
            sb.append(")");
            Class[] et = method.getExceptionTypes();
            if (et.length > 0) {
                System.out.print(" throws ");
                sb.append(" throws ");
            }
            for (int k = 0; k <= et.length - 1; k++) {
                System.out.print(et[k].getName());
                sb.append(et[k].getName());
                if (k <= et.length - 2) {
                    System.out.print(" , ");
                    sb.append(" , ");
                }
            }
            // Each method entry ends with an empty brace body followed by a blank line.
            System.out.println(" {");
            sb.append(" {" + "\n");
            System.out.println("}\n");
            sb.append("}\n\n");
        }
        return sb;
    }

    /**
     * Returns a new array with the same component type and length len, holding the old elements at
     * the front; the remaining slots keep their defaults (0, false or null). Example: int[]{1, 2}
     * with len 4 gives {1, 2, 0, 0}. len must be at least the old length, otherwise arraycopy
     * throws IndexOutOfBoundsException.
     */
    public Object arrayInc(Object obj, int len) {
        Class<?> c = obj.getClass();
        Class<?> arr = c.getComponentType(); // 获得数组的类型
        Object newO = Array.newInstance(arr, len); // 重新声明一个长度为len的数组
        int co = Array.getLength(obj); // 获得原来数组的长度
        System.arraycopy(obj, 0, newO, 0, co); // 数组的拷背
        return newO;
    }

    /**
     * Returns null for a non-array argument. Otherwise it prints the component type and length,
     * then adds one line per element, each formatted by string concatenation.
     */
    public StringBuilder printArray(Object arrayObj) {
        StringBuilder sb = new StringBuilder();
        Class<?> c = arrayObj.getClass();
        if (c.isArray() == false) {
            return null;
        }
        Class<?> arr = c.getComponentType(); // 获得数组的类型
        System.out.println(arr.getName() + "数组的长度是：" + Array.getLength(arrayObj));
        for (int i = 0; i <= Array.getLength(arrayObj) - 1; i++) {
            System.out.println(Array.get(arrayObj, i));
            sb.append(Array.get(arrayObj, i) + "\n");
        }
        return sb;
    }

    /**
     * originalStr must be non-empty. It is wrapped in double quotes unless either end already has
     * one: abc gives "abc", while a string that starts or ends with a quote is returned unchanged.
     */
    public String includeStrWithSingleDoubleQuoteWhereStrBothEndWithoutDQ(String originalStr) {
        String finalStr = null;
        if (originalStr.charAt(0) == '"' || originalStr.charAt(originalStr.length() - 1) == '"') {
            finalStr = originalStr;
        } else {
            finalStr = "\"" + originalStr + "\"";
        }
        return finalStr;
    }

    /**
     * Sorts in place using String.compareTo, which compares UTF-16 code units, so "B" sorts before
     * "a". acendingSort is unboxed on every comparison, so a null flag throws NullPointerException
     * once two elements are compared.
     */
    public void sortEsuperStringStringList(List<String> targetList, Boolean acendingSort) {
        Collections.sort(targetList, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return acendingSort ? lhs.compareTo(rhs) : rhs.compareTo(lhs);
            }
        });
    }

    /**
     * Swaps two elements in place; both indexes must be within the list, and equal indexes leave
     * it unchanged.
     */
    public <Q> void exchangeTwoPositionElements(List<Q> list01, int position01, int position02) {
        Q tempStr = list01.get(position01);
        list01.set(position01, list01.get(position02));
        list01.set(position02, tempStr);
    }

    // 新元素插在末尾元素之前，末尾元素保持在最后
    public <Q> void addOneElementToTailList(List<Q> list01, Q oneElement) {
        Q TailElement;
        // On an empty list the new element simply becomes the only, and therefore the tail,
        // element. Otherwise it is inserted just before the last element: [a, z] plus b gives [a,
        // b, z].
        if (list01.size() == 0) {
            TailElement = oneElement;
            list01.add(TailElement);
        } else {
            list01.add(list01.size() - 1, oneElement);
        }
    }

    /**
     * An index past the end is logged and the list is left unchanged. A negative index passes this
     * check and reaches remove, which throws IndexOutOfBoundsException.
     */
    public static <Q> void removeListSpecifiedPositionElements(List<Q> list01, int indexPosition) {
        if (indexPosition > list01.size() - 1) {
            T.common.LogErrorTool(T.ErrorTag, "指定的下标越过list的界");
        } else {
            list01.remove(indexPosition);
        }
    }

    /**
     * Keeps only the last element: [a, b, c] becomes [c], a one-element list is left alone, and an
     * empty list is logged and raises a checked Exception.
     */
    public <Q> void removeListAndReservedTailPositionElements(List<Q> list01) throws Exception {
        if (list01.size() == 0) {
            T.common.LogErrorTool(T.CommonToolTag, "list中没有元素");
            throw new Exception("list中没有元素");
        } else if (list01.size() == 1) {
            ;
        } else {
            // The tail has to be read before clear(), because clear empties the list it would be
            // read from.
            Q tempTailElement = list01.get(list01.size() - 1);
            list01.clear();
            list01.add(tempTailElement);
        }
    }

    /**
     * For an index inside the list the element is replaced: [a, b, c], 1, x gives [a, x, c]. An
     * index equal to size prints the message and then appends Tobe. Any larger index makes add
     * throw IndexOutOfBoundsException.
     */
    public <Q> void replaceListSpecifiedPositionElements(List<Q> list01, int indexPosition, Q Tobe) {
        if (indexPosition > list01.size() - 1) {
            System.out.println("指定的下标越过list的界");
        } else {
            list01.remove(indexPosition);
        }
        list01.add(indexPosition, Tobe);
    }

    /**
     * "moveUp" swaps the element with the one before it, and "moveDown" with the one after it: [a,
     * b, c] at 1 moving up gives [b, a, c]. Any other string does nothing. Moving the first
     * element up or the last one down throws IndexOutOfBoundsException.
     */
    public <Q> void moveUpOrDownListSpecifiedPositionElement(List<Q> list01, int originalPosition, String moveUpOrDown) {
        if (moveUpOrDown.equals("moveUp") == true) {
            Q tempQ = list01.get(originalPosition);
            list01.set(originalPosition, list01.get(originalPosition - 1));
            list01.set(originalPosition - 1, tempQ);
        } else if (moveUpOrDown.equals("moveDown") == true) {
            Q tempQ = list01.get(originalPosition);
            list01.set(originalPosition, list01.get(originalPosition + 1));
            list01.set(originalPosition + 1, tempQ);
        }
    }

    /**
     * uniqueNotifyId serves as both the PendingIntent request code and the notification id.
     * Calling again with the same id therefore replaces the shown notification, and
     * FLAG_UPDATE_CURRENT refreshes the extras of the matching pending intent. DEFAULT_ALL turns
     * on the default sound, vibration and lights.
     */
    public void sendTheNoticeWithIntent(int uniqueNotifyId, String information, String notifyTitle, String notifyBody, int smallIconDrawableID, Intent intentParam) {
        NotificationManager nm = (NotificationManager) HApplication.getInstance().getCurrentActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(HApplication.getInstance().getCurrentActivity());
        builder.setTicker(information)
                .setContentTitle(notifyTitle)
                .setContentText(notifyBody)
                .setWhen(System.currentTimeMillis() + 0)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)  //设置点击后自动取消
                .setOngoing(false)
                .setSmallIcon(smallIconDrawableID);
        //创建PendingIntent
        PendingIntent pi = PendingIntent.getActivity(HApplication.getInstance().getCurrentActivity(), uniqueNotifyId, intentParam, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        nm.notify(uniqueNotifyId, builder.build());
    }

    // 打开系统的通知监听设置，以监听System通知栏中的通知
    public void openSystemNoticeBarMonitor() {
        // When listening is not yet enabled, shows a toast and opens the system
        // notification-listener settings screen; otherwise it only shows a toast.
        if (isSystemNoticeBarMonitorEnabled() == false) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            T.ui.Toast("开启系统通知栏上的监听功能");
            HApplication.getInstance().getCurrentActivity().startActivity(intent);
        } else {
            T.ui.Toast("系统通知栏上的监听已开启,你可以监听通知了");
            return;
        }
    }

    /****************************************************
     * 获取设置系统通知栏上是否开启监听开关
     ******************************************************/
    @SuppressLint("NewApi")
    private boolean isSystemNoticeBarMonitorEnabled() {
        // Reads the secure setting enabled_notification_listeners, a colon-separated list of
        // flattened component names, and reports true as soon as one entry belongs to this app's
        // package.
        String mPackageName = HApplication.getInstance().getCurrentActivity().getPackageName();
        String flat = Settings.Secure.getString(HApplication.getInstance().getCurrentActivity().getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // unflattenFromString returns null for an entry it cannot parse, and such entries
                // are skipped.
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(mPackageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * getRunningTasks(1) returns at most the most recent task, and since API 21 the platform
     * limits what it reports to other apps. If the list comes back empty, get(0) throws
     * IndexOutOfBoundsException.
     */
    public String getCurrentRunningActivityName() {
        ActivityManager am = (ActivityManager) HApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        // 得到头一个Activity就是和用户正在交互的Activity
        String currentRunningActivityName = runningTasks.get(0).topActivity.getClassName();
        return currentRunningActivityName;
    }

    /**
     * Pairs follow the map's iteration order, so pass a LinkedHashMap for a predictable order.
     * Values go through String.valueOf, so a null value is sent as the text "null".
     */
    public String convertMapToRequestParamOnBrowser(Map<String, Object> targetMap){
        StringBuilder sb = new StringBuilder() ;
        Set<Map.Entry<String, Object>> set = targetMap.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = set.iterator();
        while ( iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            sb.append(urlStrEncode(entry.getKey()));
            sb.append("=");
            sb.append(urlStrEncode(String.valueOf(entry.getValue())));
            sb.append("&");
        }
        // This removes the trailing '&'. An empty map gives "". Keys and values are URL-encoded
        // from their toString form: {a=1, b=2} gives a=1&b=2.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length()-1);
        }
        return sb.toString() ;
    }

    /**
     * Returns null for a null object. Otherwise it maps each field declared in the object's own
     * class, static ones included, to its current value and leaves out fields whose value is null;
     * inherited fields are not read. The order follows getDeclaredFields, which the platform does
     * not guarantee.
     */
    public LinkedHashMap<String, Object> convertObjectToLinkedHashMap(Object obj){
        LinkedHashMap<String, Object> reMap = new LinkedHashMap<String, Object>() ;
        if(obj == null){
            reMap = null ;
        }else{
            Field[] fields = obj.getClass().getDeclaredFields(); // 私有变量必须要 getDeclaredField
            try {
                for (int i = 0; i < fields.length; i++) {
                    try {
                        // Looks the field up again by name, which yields the same field as
                        // fields[i]; setAccessible is what allows private values to be read.
                        Field f = obj.getClass().getDeclaredField(fields[i].getName());
                        f.setAccessible(true); // 对类中的private的成员可以访问
                        Object o = f.get(obj);
                        if(o != null){
                            reMap.put(fields[i].getName(), o) ;
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return reMap ;
    }

    /**
     * Throws when the input is blank. It then drops the first and last characters of the trimmed
     * text, splits the rest on commas and each pair on colons, and strips one layer of quotes.
     * Example: {"a":"1", b:2} gives a=1 and b=2. A value holding a comma or colon is cut at that
     * character, and a pair with no colon throws ArrayIndexOutOfBoundsException.
     */
    @Deprecated
    public  Map<String, String> convertJsonToSimpleKVMap(String jsonStr) throws Exception {
        if(jsonStr.trim().equals("")){
            throw new Exception("没有数据") ;
        }
        String splitStr01 = jsonStr.trim();
        String splitStr02 = splitStr01.substring(1, splitStr01.length()-1);
        String[] pairs = splitStr02.split(",");
        Map<String, String> kyhReturnMap = new HashMap<String, String>();
        for (int j = 0; j <= pairs.length -1; j++) {
            String[] keyAndValue = pairs[j].split(":");
            String quotedKey = keyAndValue[0] ;
            quotedKey = includeStrWithSingleDoubleQuoteWhereStrBothEndWithoutDQ(quotedKey.trim());
            String quotedValue = keyAndValue[1].trim() ;
            quotedValue = includeStrWithSingleDoubleQuoteWhereStrBothEndWithoutDQ(quotedValue.trim());
            CharSequence key = quotedKey.subSequence(1, quotedKey.length()-1) ;
            CharSequence value = quotedValue.subSequence(1, quotedValue.length()-1) ;
            kyhReturnMap.put(key.toString(), value.toString());
        }

        return kyhReturnMap;
    }

    /**
     * Gson serialises the object's fields and, by default, leaves out fields whose value is null.
     */
    public String convertSendEntityToJSonStr(Object sendEntity){
        Gson gson = new Gson() ;
        String jsonStr = gson.toJson(sendEntity);
        return jsonStr ;
    }

    /**
     * Passes the entity through convertObjectToLinkedHashMap and then
     * convertMapToRequestParamOnBrowser, both reached through T.common, giving text such as
     * name=a+b&age=3 for an entity whose declared fields are name "a b" and age 3.
     */
    public String convertSimpleSendEntityToRequestParameterStrOfGet(Object simpleSendEntity){
        LinkedHashMap<String, Object> map = T.common.convertObjectToLinkedHashMap(simpleSendEntity);
        String requestParameterStrOfGet = T.common.convertMapToRequestParamOnBrowser(map) ;
        return requestParameterStrOfGet ;
    }


}
