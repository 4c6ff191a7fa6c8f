/*
 * Holds a wallet account's balances and security flags in public String fields that setters write
 * and callers read directly, since the class has no getters.
 */
package com.obdeno.childrenpalace.model.my.wallet;

/**
 * 我的钱包账户金额
 */
public class MyMoney {

	public String id;//用户id
	/**
	 * Balances are text, so any arithmetic on them needs parsing first.
	 */
	public String actTotalBalance;//用户账户总余额
	public String isTelephoneBinding;//是否手机绑定 1:是  0:否	
	public String isGustUnlockPswUsed;//是否使用手势解锁密码 1:是 0:否
	public String isPayPswUsed;//是否使用支付密码
	public String gustureUnlockPsw;//手势解锁密码
	public String actRealBalance;//用户实际金额(对方不可见）
	public String actGiveBalance;//赠送金额
	
	
	/**
	 * A nested MyMoney of the same type; setMyMoney only stores the reference, and nothing here
	 * copies its fields into the outer object.
	 */
	public MyMoney myMoney;

	public void setMyMoney(MyMoney myMoney) {
		this.myMoney = myMoney;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setActTotalBalance(String actTotalBalance) {
		this.actTotalBalance = actTotalBalance;
	}

	public void setIsTelephoneBinding(String isTelephoneBinding) {
		this.isTelephoneBinding = isTelephoneBinding;
	}

	public void setIsGustUnlockPswUsed(String isGustUnlockPswUsed) {
		this.isGustUnlockPswUsed = isGustUnlockPswUsed;
	}


	public void setIsPayPswUsed(String isPayPswUsed) {
		this.isPayPswUsed = isPayPswUsed;
	}

	public void setGustureUnlockPsw(String gustureUnlockPsw) {
		this.gustureUnlockPsw = gustureUnlockPsw;
	}

	public void setActRealBalance(String actRealBalance) {
		this.actRealBalance = actRealBalance;
	}

	public void setActGiveBalance(String actGiveBalance) {
		this.actGiveBalance = actGiveBalance;
	}

	
	
	
}
