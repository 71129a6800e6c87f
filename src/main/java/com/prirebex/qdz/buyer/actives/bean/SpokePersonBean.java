package com.prirebex.qdz.buyer.actives.bean;

/**
 * Spokesperson activity details (申请成为代言人 / 获取助力代言信息), as returned by
 * ApiService.getSpokePerson and getSpokePersonHelp.
 */
public class SpokePersonBean {
}
