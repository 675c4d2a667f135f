package frdm.yxh.me.mycomponent.gusturelock;

//当前 被代理类 必须实现的接口 销毁 手势密码 对话框
public interface IHGestruePasswordDialog {
    //手动销毁 手势密码 对话框
    void onCancelHGestruePasswordDialogProxy();
}
