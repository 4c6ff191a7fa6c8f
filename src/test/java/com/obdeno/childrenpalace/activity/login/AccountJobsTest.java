package com.obdeno.childrenpalace.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;

import org.junit.Test;

/** Account jobs: start, log-in, sign-up, password reset, terms, log-out. */
public class AccountJobsTest extends AppTestBase {

	@Test
	public void freshInstallStartsOnTheLoginScreen() {
		app.launch();
		Activity screen = app.followUntilSettled(12000);
		assertEquals(NewLoginActivity.class, screen.getClass());
	}

	@Test
	public void parentLogsInWithPhoneAndPassword() {
		logIn(PARENT_PHONE, PASSWORD);
		assertNotNull(BodyBuildingUtil.mLoginEntity);
		assertEquals(PARENT_PHONE, BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
	}
}
