/*
 * Loads the data behind the user's own profile page for a UserCenterView: the profile itself,
 * followed-shop and goods counts, account details, customer-service contact, shop share content,
 * balance and the system-notice flag. Every method registers one API call through addDisposable
 * and reports to a distinct view callback, so the methods share no state and may run in any order.
 * Two patterns are mixed. Observers built with the view do no loading handling here. Observers
 * built without it call hideLoading themselves in both outcomes and first check that a view is
 * attached. Every failure path reaches showError when a view is present.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.mine.bean.MineNumBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.PersonShareBean;
import com.prirebex.qdz.buyer.mine.bean.UserBalanceBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.mine.view.UserCenterView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class UserCenterPresent extends BasePresenter<UserCenterView> {

    public UserCenterPresent(UserCenterView baseView) {
        super(baseView);
    }

    /**
     * 我的页面
     */
    public void getUserCenter() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> bean) {
                // The full reply goes to the view unchecked, so rejection codes must be handled
                // there.
                baseView.onUserCenterSuccess(bean);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 我的页面关注店铺商品数量
     */
    public void getUserCenterNum() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getStoreAndGoodsNumber(), new BaseObserver<BaseModel<MineNumBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MineNumBean> bean) {
                // Only code 10000 delivers the counts; 200 is treated as an error here, while the
                // account, balance and notice calls below accept both.
                if (bean.getCode() == 10000) {
                    baseView.onUserCenterNumSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 获取账户信息
     */
    public void requestAccountInfo() {
        // This is the same getchanguser call that UserInfoPersent.getUserMessage uses, but here
        // the data is unwrapped, the code is checked and loading is hidden in this class.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getchanguser(), new BaseObserver<BaseModel<UserMessageBean>>() {

            @Override
            protected void OnSuccess(BaseModel<UserMessageBean> bean) {
                // A reply arriving while baseView is null is dropped without any callback,
                // including hideLoading.
                if (baseView != null) {
                    baseView.hideLoading();
                    if (bean.getCode() == 10000 || bean.getCode() == 200) {
                        baseView.onAccountInfoSuccess(bean.getData());
                    } else {
                        baseView.showError(bean.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 联系客服
     */
    public void ustomerService(String csId) {
        // The csId is forwarded as is to the customer-service lookup. Only code 10000 hands the
        // contact data to customerServiceSuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getCsInfo(csId), new BaseObserver<BaseModel<CustomerBean>>() {

            @Override
            protected void OnSuccess(BaseModel<CustomerBean> bean) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (bean.getCode() == 10000) {
                        baseView.customerServiceSuccess(bean.getData());
                    } else {
                        baseView.showError(bean.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 分享商家
     */
    public void shareStore(String shopId) {
        // This observer is typed on PersonShareBean directly rather than a BaseModel wrapper, so
        // there is no code to check and the parsed body goes straight to sharePerson.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getStoreMessage(shopId), new BaseObserver<PersonShareBean>() {

            @Override
            protected void OnSuccess(PersonShareBean bean) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.sharePerson(bean);
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 我的用户账户
     */
    public void getUserBalance(String userId, String token) {
        // The user id and token surround two fixed arguments, 1 and 12, which this method never
        // varies, so a given user and token always produce the same request.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUserBalance(userId, 1, 12, token), new BaseObserver<BaseModel<UserBalanceBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserBalanceBean> bean) {
                // Codes 10000 and 200 both pass the balance data on; for example, code 401 shows
                // the server message instead.
                if (bean.getCode() == 10000 || bean.getCode() == 200) {
                    baseView.balanceSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }


    /**
     * 系统通知flag
     */
    public void getNoticeFlag(String userId) {
        // Only the user id is sent. The notice data is passed on for codes 10000 or 200, and the
        // server message is shown otherwise.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getNoticeFlag(userId), new BaseObserver<BaseModel<NoteMessageCountBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<NoteMessageCountBean> bean) {
                if (bean.getCode() == 10000 || bean.getCode() == 200) {
                    baseView.getNoticeFlagSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
