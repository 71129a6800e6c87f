package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.mine.bean.MineNumBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.PersonShareBean;
import com.prirebex.qdz.buyer.mine.bean.UserBalanceBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

/**
 * Callbacks for the mine page. All but onUserCenterSuccess and sharePerson receive only the data
 * of an accepted reply.
 */
public interface UserCenterView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onUserCenterSuccess(BaseModel<UserCenter> model);

    void onUserCenterNumSuccess(MineNumBean data);

    void onAccountInfoSuccess(UserMessageBean data);

    void customerServiceSuccess(CustomerBean data);

    /**
     * Receives the reply as it came; it has no BaseModel envelope.
     */
    void sharePerson(PersonShareBean bean);

    void balanceSuccess(UserBalanceBean data);

    void getNoticeFlagSuccess(NoteMessageCountBean data);
}
