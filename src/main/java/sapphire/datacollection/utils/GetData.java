/*
 * Copies a survey or feedback form inside one JDBC connection. copy takes the next SurveyID,
 * inserts a master row built from the source row with the new name, description, times and
 * optional type and image, then copyChildren copies the audience rows with their lookups and the
 * questions with their options. Child rows get database-generated ids, which link each copied
 * lookup or option to its new parent. Any failure returns 0.
 */
package sapphire.datacollection.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Legacy survey copy of the MacroOperations servlet: a survey (or feedback form) is copied under
 * a new name, description and open/close time with its audience, questions and options. The new
 * survey id is MAX(SurveyID)+1, as the Survey servlet assigns it; 0 when the copy fails.
 */
public class GetData {
	private static final Log logger = LogFactory.getLog("teckno.log");

	public int copySurvey(Connection conn, String surveyID, String surveyName, String surveyDesc, String starttime, String endtime, String tenant) {
		// Passing null type and image makes the copy keep the source survey's values.
		return copy(conn, surveyID, surveyName, surveyDesc, starttime, endtime, null, null);
	}

	public int copyFeedback(Connection conn, String surveyID, String surveyName, String surveyDesc, String starttime, String endtime, int isSurveyOrFeedback, String imagePath, String tenant) {
		// A non-null type or image replaces the source's through the ifnull calls in the insert.
		return copy(conn, surveyID, surveyName, surveyDesc, starttime, endtime, isSurveyOrFeedback, imagePath);
	}

	private int copy(Connection conn, String surveyID, String name, String desc, String start, String end, Integer surveyType, String image) {
		int newId = 0;
		// An empty table gives 1; the id is read before inserting, so two copies running at once
		// can read the same value.
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("select ifnull(max(SurveyID),0)+1 from survey_master")) {
			rs.next();
			newId = rs.getInt(1);
			// The insert selects from the source row: the new copy starts with status 1 and both
			// operated times set to now, and a missing source id inserts no master row.
			try (PreparedStatement ps = conn.prepareStatement("insert into survey_master(SurveyID, SurveyName, SurveyDescription, CreationTime, ClosedTime, SurveyStatus, SendMail, EmailTemplate, CCManager, "
					+ "PreNotificationOneInterval, PreNotificationTwoInterval, SurveyCreationTime, SurveyLastOperatedTime, AcknowledgementMail, AcknowledgementMailTemplate, surveyType, Image, "
					+ "isProcedureOrCustomClass, isProcedureNameOrClassName, HtmlTemplateId) select ?,?,?,?,?,1, SendMail, EmailTemplate, CCManager, PreNotificationOneInterval, PreNotificationTwoInterval, "
					+ "now(), now(), AcknowledgementMail, AcknowledgementMailTemplate, ifnull(?,surveyType), ifnull(?,Image), isProcedureOrCustomClass, isProcedureNameOrClassName, HtmlTemplateId "
					+ "from survey_master where SurveyID=?")) {
				ps.setInt(1, newId);
				ps.setString(2, name);
				ps.setString(3, desc);
				ps.setString(4, start);
				ps.setString(5, end);
				ps.setObject(6, surveyType);
				ps.setString(7, image);
				ps.setString(8, surveyID);
				ps.executeUpdate();
			}
			// Runs after the master insert so the children can refer to newId.
			copyChildren(conn, surveyID, newId);
		} catch (Exception e) {
			logger.error("GetData :: copy survey " + surveyID + " :: " + e.getMessage(), e);
			// Rows written before the failure are not removed by this method.
			return 0;
		}
		return newId;
	}

	private void copyChildren(Connection conn, String surveyID, int newId) throws Exception {
		try (PreparedStatement details = conn.prepareStatement("select DetailsID, ScopeID, ScopeValue from survey_details where SurveyID=?")) {
			details.setString(1, surveyID);
			try (ResultSet rs = details.executeQuery()) {
				while (rs.next()) {
					// Each audience row gets a new generated DetailsID, and its lookup rows are
					// copied to that id.
					int newDetails = insert(conn, "insert into survey_details(SurveyID, ScopeID, ScopeValue) values(?,?,?)", newId, rs.getInt(2), rs.getString(3));
					exec(conn, "insert into survey_details_lookup(DetailsID, ScopeID, ScopeValue) select ?, ScopeID, ScopeValue from survey_details_lookup where DetailsID=?", newDetails, rs.getInt(1));
				}
			}
		}
		// Questions with status 2 are left out; a null status counts as 0 and is copied.
		try (PreparedStatement questions = conn.prepareStatement("select QuestionID, Question, DefaultOption, DisplayOrder, HtmlType, CommentBox, isMandatory from survey_questions where SurveyID=? and ifnull(status,0)<>2")) {
			questions.setString(1, surveyID);
			try (ResultSet rs = questions.executeQuery()) {
				while (rs.next()) {
					int newQuestion = insert(conn, "insert into survey_questions(SurveyID, Question, DefaultOption, DisplayOrder, HtmlType, CommentBox, isMandatory) values(?,?,?,?,?,?,?)",
							newId, rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getString(6), rs.getString(7));
					// Options follow their question to the new QuestionID returned by insert.
					exec(conn, "insert into survey_options(OptionValue, SurveyID, QuestionID) select OptionValue, ?, ? from survey_options where QuestionID=?", newId, newQuestion, rs.getInt(1));
				}
			}
		}
	}

	private int insert(Connection conn, String sql, Object... params) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys()) {
				// Returns 0 when the driver gives back no generated key.
				return keys.next() ? keys.getInt(1) : 0;
			}
		}
	}

	private void exec(Connection conn, String sql, Object... params) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			ps.executeUpdate();
		}
	}
}
