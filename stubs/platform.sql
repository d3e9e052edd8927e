-- Stand-in platform database (H2): the schema and sample rows that the stand-ins in stubs/ read.

-- B. Organisation and messages

-- C. Workflow engine

-- D. ESB expressions

-- E. Form designer and table metadata
