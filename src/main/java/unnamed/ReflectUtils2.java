/*
 * Reflection helpers that look up methods or public static fields by name, force them accessible,
 * and then invoke or read them. invokeMethod works out parameter types from the runtime classes of
 * its arguments. invokeMethodQuietly and invokeInt build on it using the object's own class.
 * invokeStaticByName and getStaticInt first resolve a class from its name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils2 {

   public static Object invokeStatic(Class<?> clazz, String methodName, Object[] args, Class<?>[] classes) throws Exception{
      Object object=null;
      // getDeclaredMethod only finds methods declared in clazz itself, not inherited ones, and
      // classes must match the parameter types exactly.
      Method method= clazz.getDeclaredMethod(methodName,classes);

      if(!method.isAccessible()){
         method.setAccessible(true);

      }

      // The receiver is null because the target is static; args must line up with classes.
      object=method.invoke(null,args);
      return object;
   }

   public static Object invokeMethod(Object object,Class<?> clazz,String methodName,Object ...args) throws Exception{
         Object result = null;
         Class[] classes = new Class[args.length];
         for(int i=0,j=args.length;i<j;i++){
            // A null argument throws NullPointerException here. For example, arguments 3 and true
            // make the lookup search for f(int, boolean), so a method declared with Integer
            // parameters would not be found. Other boxed types, such as Long, keep their boxed
            // class.
            classes[i]=args[i].getClass();
            if(classes[i] == Integer.class){
               classes[i] = Integer.TYPE;
            }

            if(classes[i] == Boolean.class){
               classes[i] = Boolean.TYPE;
            }

         if(classes[i] == Double.class){
            classes[i] = Double.TYPE;
         }

         }
         Method method = clazz.getDeclaredMethod(methodName,classes);

         if (!method.isAccessible()) {

            method.setAccessible(true);
         }


         // Failures during invoke are swallowed and null is returned. Only the cause of an
         // InvocationTargetException reaches ErrorLogger, and a failure inside the logging itself
         // is ignored too.
         try {
            result = method.invoke(object, args);
         }catch (Throwable t){
            try {
               if(t instanceof InvocationTargetException){
                  ErrorLogger.log(((InvocationTargetException) t).getTargetException(), "Reflect", "invokeMethod " + methodName);
               }
            }catch (Throwable th){

            }

         }
         return result;

   }

   public static Object invokeMethodQuietly(Object object ,String  methodName,Object   ...args){
         Object result = null;
         try {
            // The lookup uses the object's runtime class, so a method declared only in a
            // superclass is not found. Any failure, including a null object, yields null.
            result = invokeMethod(object,object.getClass(),methodName,args);
         }catch (Throwable t){

         }
         return result;

   }



   public static  Object getStaticField(String name,String fieldName) throws Exception{
         Object object;
         Class clasz = Class.forName(name);
         // getField only sees public fields, inherited ones included. For a static field, get
         // ignores its argument.
         Field field=clasz.getField(fieldName);
         field.setAccessible(true);
         object=field.get(clasz);
      return object;
   }



   public static Object invokeStaticByName(String name,String methodName,Object[] args,Class<?>[]classes) throws Exception{
      Class clasz=Class.forName(name);
      return invokeStatic(clasz,methodName,args,classes);
   }

   public static int invokeInt(Object object,String methodName,Object... args) throws  Exception{

      // Unboxing throws NullPointerException when the quiet call failed or returned null.
      return (int) invokeMethodQuietly(object,methodName,args);
   }

   public static int getStaticInt(String classname,String fieldname) throws Exception {
      return (int)getStaticField(classname, fieldname);
   }





}
