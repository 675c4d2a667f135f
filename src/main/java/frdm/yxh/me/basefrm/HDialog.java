/*
 * Base dialog whose constructor performs all setup. It saves HStaticVar.currentBeProxyObject, puts
 * itself there, and puts the saved value back when the dialog is cancelled. It then hides the
 * title, sets the content view from @AnnoDialog, fills each @AnnoComponent field with its view,
 * and wires each @ClickMethod method as a click handler. Subclasses receive their model afterwards
 * through bind. Every step reads only the concrete subclass's own declared fields and methods.
 */
package frdm.yxh.me.basefrm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import frdm.yxh.me.R;
import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class HDialog< DM > extends Dialog
{
    /**
     * Field initialisers run after the super constructor, so this is the activity that is current
     * at construction time.
     */
    protected Context context = HApplication.getInstance().getCurrentActivity();

    /**
     * Stored here but not used anywhere in this class.
     */
    protected Object fromWhichUI;

    protected DM dm;

    /**
     * Holds the previous currentBeProxyObject so that cancelling can restore it. Dialogs opened
     * over each other therefore restore in reverse order, one level per cancel.
     */
    private Object tempCurrentBeProxyObject;  //temp英文意为：暂时的

    /**
     * Subclasses put the given model into their views here. The constructor does not call it.
     */
    public abstract void bind(DM dm);

    public HDialog(final Object fromWhichUI)
    {
        // The parent is HApplication's current activity, not fromWhichUI.
        super(HApplication.getInstance().getCurrentActivity(), R.style.meDialogStyle);
        this.fromWhichUI= fromWhichUI;
        tempCurrentBeProxyObject = HStaticVar.currentBeProxyObject;
        T.common.Log("构造了dialog对象,原 tempCurrentBeProxyObject= " + tempCurrentBeProxyObject );
        HStaticVar.currentBeProxyObject = this;
        T.common.Log("构造了dialog对象,现 HStaticVar.currentBeProxyObject= " + HStaticVar.currentBeProxyObject );
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // This runs on cancel, which covers the back key and outside touches because of
                // the setting below. A plain dismiss does not run the cancel listener, so it
                // leaves this dialog as currentBeProxyObject.
                HStaticVar.currentBeProxyObject = tempCurrentBeProxyObject;
                T.common.Log("取消了dialog对象后,现 HStaticVar.currentBeProxyObject= " + HStaticVar.currentBeProxyObject );
                if (App.isPrintLog) {
                    T.common.Log("成功关闭了 " + this);
                }
            }
        });
        // This must come before setContentView further down, because Android rejects
        // requestFeature after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//取消设置Dialog的默认标题
        this.setCanceledOnTouchOutside(true);
        //通过反射机制，获取注解，放在Dialog的UI
        Class<? extends HDialog> clazz = getClass();
        {
            // getClass returns the concrete subclass, so the annotation is read from it. Without
            // the annotation no content is set, and every findViewById below returns null.
            AnnoDialog annoDialog =  clazz.getAnnotation( AnnoDialog.class );
            if(annoDialog != null)
            {
                int dialogId = annoDialog.dialogId();
                Window window = this.getWindow();
                window.setContentView(dialogId);
                window.setWindowAnimations(R.style.dialogWindowAnim); //设置窗口弹出动画
            }
        }
        //通过反射机制，获取注解，放在各成员上
        {
            //VIEW,各成员与自己的布局上的资源绑定
            Field[] fieldArray = clazz.getDeclaredFields();//这种方式获取的不包含父类的
            // getDeclaredFields skips inherited fields, so views are bound only for fields
            // declared directly in the subclass.
            if(fieldArray != null)
            {
                for (Field field : fieldArray)
                {
                    T.common.Log(field.getName()) ;
                    AnnoComponent annoComponent = field.getAnnotation(AnnoComponent.class);
                    if (annoComponent != null)
                    {
                        // Needed so that private annotated fields can be written.
                        field.setAccessible(true); //私有成员必须这样

                        try
                        {
                            // This works only because the content was set above. An id missing
                            // from the layout leaves the field null, and that case is logged
                            // below. A field type that cannot hold the returned view raises
                            // IllegalArgumentException, which is caught and logged.
                            field.set(this, this.findViewById( annoComponent.id() ));
                            if(field.get(this) == null)
                            {
                                T.common.LogError("此 "+ this + " 上的成员 " + field.getName() + " 没有与自己的布局上的资源id绑定，请检查一下");
                            }
                        }
                        catch (IllegalAccessException e)
                        {

                            e.printStackTrace();
                        }
                        catch ( java.lang.IllegalArgumentException e )
                        {
                            e.printStackTrace();
                            T.common.LogError( e + "  请检查一下 " + clazz.getName() + " 中  "+ field.getName() + " 成员类型");
                        }
                    }

                }
            }

            //将"被@ClickMethod注解的方法" 的 注解值与 方法绑定为点击事件
            Method[] methodArray = clazz.getDeclaredMethods();
            // Like fields, only methods declared in the concrete subclass are scanned.
            if(methodArray != null)
            {
                for(Method method : methodArray)
                {
                    ClickMethod clickMethod = method.getAnnotation(ClickMethod.class);
                    if(clickMethod != null)
                    {
                        int[] ids = clickMethod.value();
                        OnEventListener listener;
                        // Every id must exist in the dialog's layout. A null result from
                        // findViewById would fail when setOnClickListener is called on it. Each id
                        // gets its own listener, holding this dialog and the method's name.
                        for (int id : ids)
                        {
                            listener = new OnEventListener(this).setmClick(id, method.getName());
                            this.findViewById(id).setOnClickListener(listener);
                        }
                    }

                }
            }
        }
        if (App.isPrintLog)
        {
            T.common.Log("成功创建了 "+ this );
        }
    }


    /**
     * Empty callback taking an event resource id. Subclasses override it.
     */
    public void OnUICommandSuccessful(Integer recentEventResId)
    {

    }

    public void OnUICommandFailed(Integer recentEventResId)
    {

    }
}
