-- Stand-in platform database (H2): the schema and sample rows that the stand-ins in stubs/ read.

-- B. Organisation and messages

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
