/*
 * Drives the organization list and an organization's detail screen against seeded data, waiting
 * for each asynchronous load before checking the rendered rows and the intents a tap starts. The
 * list is read through its adapter count, with footers taken out. The detail's teacher cards are
 * read through RecyclerView holders, which exist only after a layout pass.
 */
package com.obdeno.childrenpalace.activity.organization;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.teacher.TeacherDetailActivity;

import org.junit.Test;

/** Organization jobs: the list and an organization's detail with its teachers' cards. */
public class OrganizationJobsTest extends AppTestBase {

	@Test
	public void organizationListShowsTheSeedAndOpensOne() {
		ListView list = (ListView) app.start(intent(OrganizationListActivity.class)).findViewById(R.id.course_list);
		// The ListView adapter count includes footer views, so they are subtracted to count only
		// the organization rows: 2 seeded rows plus any footers.
		waitFor("the organization rows", () -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
		// Lets the list lay out its child views so that getChildAt returns a row rather than null.
		idle();
		// getChildAt indexes the laid-out child views, not adapter positions, so index 1 depends
		// on what the layout placed before it.
		assertEquals("南京市少年宫河西分馆", text(list.getChildAt(1), R.id.org_name));
		assertEquals("南京市建邺区江东中路222号", text(list.getChildAt(1), R.id.org_address));

		click(list.getChildAt(1));
		Intent detail = waitForStarted();
		assertEquals(OrganizationDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("org02", detail.getStringExtra("orgCode"));
	}

	@Test
	public void aFailedReloadEndsThePullAndTheListCanBePulledAgain() {
		ListView list = (ListView) app.start(intent(OrganizationListActivity.class)).findViewById(R.id.course_list);
		waitFor("the organization rows", () -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
		// A pull whose reload fails must still end the refresh. Otherwise the plain pull that
		// follows would not start a new load, and the wait for the rows would time out.
		pullDownWhileEveryRequestFails(list);
		pullDown(list);
		waitFor("the organization rows again", () -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
	}

	@Test
	public void organizationDetailShowsItAndItsTeachersCards() {
		Activity detail = app.start(intent(OrganizationDetailActivity.class).putExtra("orgCode", "org01"));
		RecyclerView teachers = (RecyclerView) detail.findViewById(R.id.teacher_list);
		// The adapter stays null until the reply arrives, so it is checked before its count is
		// read.
		waitFor("the teacher cards", () -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
		assertEquals("南京市少年宫总馆", text(detail.findViewById(android.R.id.content), R.id.org_name));
		assertEquals("025-83000000", text(detail.findViewById(android.R.id.content), R.id.org_mobile));

		// findViewHolderForAdapterPosition returns null for positions not yet laid out, so pending
		// layout runs first.
		idle();
		click(teachers.findViewHolderForAdapterPosition(1).itemView);
		Intent teacher = waitForStarted();
		assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
		assertEquals("t02", teacher.getStringExtra("teacherId"));
	}

	/**
	 * Casts the found view to TextView; an id missing under the parent gives a
	 * NullPointerException, not a failed assertion.
	 */
	private static String text(android.view.View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
