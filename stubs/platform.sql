-- Stand-in platform database (H2): the schema and sample rows that the stand-ins in stubs/ read.

-- B. Organisation and messages
CREATE TABLE ORG_ORG(ORG_ID VARCHAR(40) PRIMARY KEY, NAME VARCHAR(100));
CREATE TABLE ORG_PERSON(PERSON_ID VARCHAR(40) PRIMARY KEY, ACCOUNT VARCHAR(40) UNIQUE, NAME VARCHAR(100),
	ORG_ID VARCHAR(40) REFERENCES ORG_ORG(ORG_ID));
INSERT INTO ORG_ORG VALUES('o1', '总部'), ('o2', '办公室');
INSERT INTO ORG_PERSON VALUES('u1', 'zhangsan', '张三', 'o1'), ('u2', 'lisi', '李四', 'o2');
CREATE TABLE ORG_MSG(ID VARCHAR(40) PRIMARY KEY, SEND VARCHAR(40), TO_ID VARCHAR(40), TITLE VARCHAR(200), BODY VARCHAR(4000),
	TYPE VARCHAR(20), STATUS VARCHAR(20), EVENT VARCHAR(40), FORM VARCHAR(40), ACTIVITYINST_ID VARCHAR(40),
	PROCESSINST_ID VARCHAR(40), SEND_TIME TIMESTAMP, ARRIVED_TIME TIMESTAMP);

-- C. Workflow engine

-- D. ESB expressions
-- The expression templates, each under the key of its ESB (manager). FLOW_TYPE: the flow types
-- it is meant for, ';'-separated, NULL for all. USER_MENU: a mapping template's menu script.
CREATE TABLE ESB_TEMPLATE(ID VARCHAR(20) PRIMARY KEY, ESB_KEY VARCHAR(20) NOT NULL,
	EXPRESSION VARCHAR(100) NOT NULL, NAME VARCHAR(100), CLASS_NAME VARCHAR(200), FLOW_TYPE VARCHAR(200),
	USER_MENU VARCHAR(50));
INSERT INTO ESB_TEMPLATE VALUES
('b1', 'bpm', '$currActivityInst', 'Current activity', 'net.symevan.bpm.client.ActivityInst', NULL, NULL),
('b2', 'bpm', '$currProcessInst', 'Current process', 'net.symevan.bpm.client.ProcessInst', 'oa;doc', NULL),
('b3', 'bpm', '$currRouteDef', 'Current route', 'net.symevan.bpm.client.RouteDef', 'fin', NULL),
('b4', 'bpm', '$currDate', 'Now', 'java.util.Date', NULL, NULL),
('m1', 'mapping', '$orgMapping', 'Organisation mapping', 'java.util.Map', 'oa', 'org'),
('m2', 'mapping', '$formMapping', 'Form mapping', 'java.util.Map', NULL, NULL),
('m3', 'mapping', '$docMapping', 'Document mapping', 'java.util.Map', 'doc', 'doc');

-- E. Form designer and table metadata
