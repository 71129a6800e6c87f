/*
 * Drives the password screens: changing and setting a password, sending an SMS code, checking a
 * mobile number or the old password, and retrieving a forgotten password, each as one API call.
 * Every call goes through addDisposable with a BaseObserver. Its OnSuccess hands the response
 * model to a matching view callback without checking the code. Its OnFail passes the error text to
 * showError when a view is attached. Passwords are encrypted with RSAUtils.encrypt and the
 * application context before any request is built. The methods need no particular order of calls.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.view.ChangePasswordView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.RSAUtils;

import java.util.HashMap;

public class ChangePasswordPersent extends BasePresenter<ChangePasswordView> {
    /**
     * Encrypted old password, written by both ChangePassword and checkOldPassword; each method
     * overwrites it before sending, so neither sends a value left by the other.
     */
    private String oldPwdRsa;
    /**
     * Encrypted new password and its confirmation are written only by ChangePassword; if an
     * encryption throws midway, these fields may hold a mix of new and earlier values, but the
     * early return stops anything from being sent.
     */
    private String newPwdRsa;
    private String cfrmNewPwdRsa;

    public ChangePasswordPersent(ChangePasswordView baseView) {
        super(baseView);
    }

    /**
     * Encrypts all three inputs first and builds the request only when every encryption succeeded;
     * the confirmation is encrypted and sent like the others, with no comparison made here.
     */
    public void ChangePassword(String oldPwd, String newPwd, String cfrmNewPwd) {
        try {
            oldPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, oldPwd);
            newPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, newPwd);
            cfrmNewPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, cfrmNewPwd);
        } catch (Exception e) {
            // An encryption failure is logged and reported to the view, and no request is sent.
            e.printStackTrace();
            if (baseView != null) {
                baseView.showError(e.getMessage());
            }
            return;
        }


        // The keys oldPwd, newPwd and cfrmNewPwd are the field names modifyPassword sends, so
        // renaming one changes the request.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("oldPwd", oldPwdRsa);
        hashMap.put("newPwd", newPwdRsa);
        hashMap.put("cfrmNewPwd", cfrmNewPwdRsa);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().modifyPassword(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> checkOutBean) {
                // The whole response model goes to onChangeSuccess, so any code that reaches
                // OnSuccess is left for the view to read.
                baseView.onChangeSuccess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * The phone string is passed unchanged to Sendsms, and the response goes to onSendSmsSucess.
     */
    public void getSmsCode(String phone) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().Sendsms(phone), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onSendSmsSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * mobile and moduleCode are passed unchanged to checkmobile, and the response goes to
     * oncheckMobileSucess.
     */
    public void getcheckMobile(String mobile, String moduleCode) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().checkmobile(mobile, moduleCode), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.oncheckMobileSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    //检查密码是否正确
    public void checkOldPassword(String oldPassword) {
        // The old password is sent encrypted, as in ChangePassword. An encryption failure is
        // logged and reported to the view, and no check is sent.
        try {
            oldPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, oldPassword);
        } catch (Exception e) {
            e.printStackTrace();
            if (baseView != null) {
                baseView.showError(e.getMessage());
            }
            return;
        }
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().checkOldPassword(oldPwdRsa), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onCheckOldPasswordSuccess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * The caller's map is sent as it stands; nothing in it is encrypted here, so the caller
     * decides its fields and their form.
     */
    public void FindPsw(HashMap<String, String> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().retrievePassword(map), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onFindSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * An encryption failure is logged and reported to the view, and no request is sent.
     */
    public void SetPassword(String password, String cfrmPassword) {
        // Locals rather than fields, so SetPassword leaves the encrypted state shared by
        // ChangePassword and checkOldPassword untouched.
        String pwdRsa = null, cfrmPwdRsa = null;
        try {
            pwdRsa = RSAUtils.encrypt(QdzApplication.mContext, password);
            cfrmPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, cfrmPassword);
        } catch (Exception e) {
            e.printStackTrace();
            if (baseView != null) {
                baseView.showError(e.getMessage());
            }
            return;
        }

        // The keys password and cfrmPassword are the field names setPassword sends.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("password", pwdRsa);
        hashMap.put("cfrmPassword", cfrmPwdRsa);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().setPassword(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> checkOutBean) {
                baseView.onSetPswSuccess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
